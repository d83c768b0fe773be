package kyc;

import app.actions.ScopedViewModel;

/**
 * Holds the navigation state for the KYC form fields.
 */
public final class KycFormFieldPresenter
        extends ScopedViewModel<KycNavigationFragment, KycFormFieldPresenter, KycNavigationState> {

    public KycFormFieldPresenter(KycNavigationState state) {
        super(state);
    }

    /**
     * Writes the state in place without notifying observers.
     */
    public final void setInput(String selectedBank) {
        ((KycNavigationState) this.state).selectedBank = selectedBank;
    }
}
