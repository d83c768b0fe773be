/*
 * Supplies the payments service interface to the dependency graph by having Api4Client build it.
 */
package remote;

import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService;

import aggregate.Api4Client;
import kotlin.jvm.internal.Reflection;

/**
 * The application component's remote module (app/di/AppComponent.neoModule): the module of the
 * remote-config and payment bindings, whose one provide method builds the Dana payments service.
 */
public final class RemoteModule {
    public DanaPaymentsService provideDanaPaymentsService() {
        // Api4Client takes a Kotlin KClass, hence Reflection.getOrCreateKotlinClass, and its
        // result is cast to the service interface.
        return (DanaPaymentsService) Api4Client.Companion.createService(Reflection.getOrCreateKotlinClass(DanaPaymentsService.class));
    }
}
