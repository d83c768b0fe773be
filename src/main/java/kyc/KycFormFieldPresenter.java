/*
 * ScopedViewModel tied to KycNavigationFragment and backed by a KycFormState2; setInput writes the
 * selected bank straight into that state object.
 */
package kyc;

import app.actions.ScopedViewModel;

public final class KycFormFieldPresenter
        extends ScopedViewModel<KycNavigationFragment, KycFormFieldPresenter, KycFormState2> {

    public KycFormFieldPresenter(KycFormState2 state) {
        super(state);
    }

    public final void setInput(String selectedBank) {
        ((KycFormState2) this.state).selectedBank = selectedBank;
    }
}
