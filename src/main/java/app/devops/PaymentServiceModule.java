package app.devops;

import com.quadenex.android.lib.tungku.service.PaymentService;

import aggregate.Api4Client;
import app.di.AppComponent2;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class PaymentServiceModule implements javax.inject.Provider {
    /** The component the service is provided for, as a Dagger provider of it holds it. */
    private final AppComponent2 appComponent;

    public PaymentServiceModule(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public PaymentService get() {
        return providePaymentService(appComponent);
    }

    /**
     * Builds the payment service from a request config made with default arguments.
     */
    public static PaymentService providePaymentService(
            AppComponent2 appComponent
    ) {
        Objects.requireNonNull(appComponent);
        // The three arguments are createRequestConfig's defaults: no auth, cache kept, no
        // callback.
        PaymentService service = (PaymentService) Api4Client.Companion.createRequestConfig(
                false, false, null)
                .createService(Reflection.getOrCreateKotlinClass(PaymentService.class));
        // Fails fast if createService returns null.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
