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
}
