package kyc;

import app.actions.ScopedViewModel;

public final class TermsViewModel extends ScopedViewModel<KycNavigationFragment2, TermsViewModel, DocumentDraft> {
    public TermsViewModel(DocumentDraft documentDraft) {
        super(documentDraft);
    }

    /**
     * This returns the draft's consent flag as it stands at the time of the call.
     */
    public final boolean isVerified() {
        return ((DocumentDraft) state).confirmed;
    }

    /**
     * Goes one step back and renders it; on the first step there is no earlier one, and
     * onFirstStep runs instead (the host closes the flow).
     */
    public final void previousStep(kotlin.jvm.functions.Function0<kotlin.Unit> onFirstStep) {
        DocumentDraft draft = (DocumentDraft) state;
        if (draft.step > 1) {
            draft.step--;
            setState(draft);
        } else {
            onFirstStep.invoke();
        }
    }
}
