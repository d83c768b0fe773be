/*
 * After a successful registration, moves from the document form to the risk screen. It builds a
 * KycRiskFragment, sets the referrer in its presenter's KycSuccessDraft, launches it on the form's
 * activity, and then closes the form fragment.
 */
package kyc;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import app.mvi.MviActions;
import app.mvi.BaseMviFragment;
import screens.ComponentFactory;
import app.fragment.MessageDisplays;

/* compiled from: KYCDocumentFormScreen.kt */
public final class RegisterInvestorSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DocumentPhotoViewModel $viewModel;

    public RegisterInvestorSuccess(DocumentPhotoViewModel documentPhotoViewModel) {
        super(1);
        this.$viewModel = documentPhotoViewModel;
    }

    @Override
    public Object invoke(Object o) {
        KycDocumentFormFragment kycDocumentFormFragment = (KycDocumentFormFragment) o;
        FragmentActivity activity = kycDocumentFormFragment.requireActivity();
        BaseMviFragment<KycRiskFragment, KycIntroController, KycSuccessDraft> screen = new KycRiskFragment();
        // The new screen's draft is reached through its presenter and must be filled before show
        // launches the screen.
        MviActions actions = (KycIntroController) screen.getPresenter();
        KycSuccessDraft successDraft = (KycSuccessDraft) actions.state;
        successDraft.referrer = "bmoney_photo_kyc_page";
        MessageDisplays.show$default(ComponentFactory.create(activity, screen), null, 1, null);
        // close runs after the launch call, and the activity was already taken at the start.
        kycDocumentFormFragment.close();
        return Unit.INSTANCE;
    }
}
