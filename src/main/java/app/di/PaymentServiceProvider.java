/*
 * get() provides a PaymentService built by Api4Client from the interface's Kotlin class, and a
 * static helper builds a DanaPaymentsService the same way. The component argument is only
 * null-checked. If Api4Client returns a null service, a NullPointerException is raised with the
 * standard @Provides message.
 */
package app.di;

import com.quadenex.android.lib.tungku.service.PaymentService;
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService;

import aggregate.Api4Client;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

public final class PaymentServiceProvider implements Provider {
    private final AppComponent2 module;

    public PaymentServiceProvider(AppComponent2 appComponent) {
        this.module = appComponent;
    }

    public static DanaPaymentsService provideDanaPaymentsService(AppComponent2 appComponent) {
        Objects.requireNonNull(appComponent);
        // getOrCreateKotlinClass turns the Java class into the KClass that createService expects.
        DanaPaymentsService service = (DanaPaymentsService) Api4Client.Companion.createService(Reflection.getOrCreateKotlinClass(DanaPaymentsService.class));
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    public static PaymentService providePaymentService(AppComponent2 appComponent) {
        Objects.requireNonNull(appComponent);
        PaymentService service = (PaymentService) Api4Client.Companion.createService(Reflection.getOrCreateKotlinClass(PaymentService.class));
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public Object get() {
        // Delegates to the static helper, so each call asks Api4Client again; nothing is cached in
        // this class.
        return providePaymentService(this.module);
    }
}
