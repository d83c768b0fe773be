package kyc;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.clock.FeatureFlags;
import domain.InquiryBukareksaAvailabilityUseCase;
import domain.CampaignClaimUseCase;
import domain.PromoKycApi;
import app.actions.ScopedViewModel;
import app.analytics.bmoney.BmoneyTracker;

/**
 * Screen model for the onboarding code form. The use-case, API, store, flag and tracker fields are
 * public and assigned from outside, so they are null until that happens.
 */
public final class DocumentFormViewModel extends ScopedViewModel<KycOnboardingFragment, DocumentFormViewModel, KycOnboardingState> {
    public InquiryBukareksaAvailabilityUseCase inquiryBukareksaAvailabilityUseCase;
    public PromoKycApi promoKycInfoUseCase;
    public CampaignClaimUseCase campaignClaimUseCase;
    public FeatureFlags time;
    public BmoneyTracker tracker;

    public DocumentFormViewModel(KycOnboardingState kycOnboardingState) {
        super(kycOnboardingState);
    }

    // Clears the entered code and the claim message, then shows the value on the screen as an error
    public static final void clearInputAndHandle(DocumentFormViewModel viewModel, String value) {
        KycOnboardingState state = viewModel.state;
        // Code and error are cleared before dispatch, so the screen receiving the value sees an
        // empty field with no error.
        state.emailAddress = "";
        viewModel.state.claimMessage = "";
        viewModel.runOnFragment(new ShowErrorAction(value));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Hands the current state to the tracker on save; nothing is written into the bundle here.
        tracker.setState(state);
    }

    /** Fetches the promo (FetchPromoKyc) and renders the screen with it. */
    public final Object fetchPromoKyc(Continuation<? super Unit> continuation) {
        return new FetchPromoKyc(this).invoke(continuation);
    }

    /** Hands the bonus-code claim result to the screen on the main thread (PostCampaignClaimContinuation). */
    public final Object onResultPostCampaignClaim(String claimCode, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), new PostCampaignClaimContinuation(this, claimCode, null), continuation);
    }

    /** Shows the message as an error on the screen. */
    public static void showError(DocumentFormViewModel viewModel, String message) {
        viewModel.runOnFragment(new ShowErrorAction(message));
    }

    /** Acts on the availability result on the onboarding screen (FetchAvailabilitiesResultHandler). */
    public final void handleAvailabilitiesResult() {
        runOnFragment(new FetchAvailabilitiesResultHandler(this));
    }
}
