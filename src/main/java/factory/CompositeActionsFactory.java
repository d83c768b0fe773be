/*
 * A javax.inject Provider that builds new DanaPaymentCompositeActions on each get() from two other
 * providers. It holds the OTP helper provider and an untyped use-case provider, and it casts the
 * second one's product to DanaPaymentApi only at get() time.
 */
package factory;

import app.dana.payment.DanaPaymentCompositeActions;
import app.otp.OtpHelper;
import domain.DanaPaymentApi;
import javax.inject.Provider;

/**
 * Provider of the Dana payment actions that a transaction screen shares with its presenter, built
 * over the OTP-aware request executor and the Dana payment-details use case. The id is the
 * binding's index in the screen's component (2 for these actions); it is kept as given.
 */
public final class CompositeActionsFactory implements Provider<DanaPaymentCompositeActions<?>> {
    public final Provider<? extends OtpHelper> otpHelper;
    public final Provider<?> danaPaymentUseCase;
    public final int id;

    public CompositeActionsFactory(Provider<? extends OtpHelper> otpHelper, Provider<?> danaPaymentUseCase, int id) {
        this.otpHelper = otpHelper;
        this.danaPaymentUseCase = danaPaymentUseCase;
        this.id = id;
    }

    @Override
    public DanaPaymentCompositeActions<?> get() {
        // Nothing is cached: each call asks both providers and builds fresh actions, and a use
        // case that is not a DanaPaymentApi throws ClassCastException here.
        return new DanaPaymentCompositeActions<>(otpHelper.get(), (DanaPaymentApi) danaPaymentUseCase.get());
    }
}
