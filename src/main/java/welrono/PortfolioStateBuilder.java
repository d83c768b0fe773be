/*
 * A presenter that hands its state to ScopedViewModel and exposes that same PaymentMethodHolder
 * under two field names.
 */
package welrono;

import app.actions.ScopedViewModel;

/**
 * Presenter of the photo-guide sheet shown before a KYC document photo. Its state holds the
 * document type that the camera is opened for; the callers reach it as paymentMethodHolder or
 * captureState.
 */
public final class PortfolioStateBuilder extends ScopedViewModel<OnboardingPhotoFragment, PortfolioStateBuilder, PaymentMethodHolder> {
    /**
     * Both fields and the superclass's state are one object, so a change made through either name
     * is seen through the other.
     */
    public final PaymentMethodHolder paymentMethodHolder;
    public final PaymentMethodHolder captureState;

    public PortfolioStateBuilder(PaymentMethodHolder state) {
        super(state);
        this.paymentMethodHolder = state;
        this.captureState = state;
    }
}
