package kyc;

import android.os.Bundle;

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

    // Clears the entered code and its error, then passes the value on to the screen
    public static final void clearInputAndHandle(DocumentFormViewModel viewModel, String value) {
        KycOnboardingState state = viewModel.state;
        // Code and error are cleared before dispatch, so the screen receiving the value sees an
        // empty field with no error.
        state.codeInput = "";
        viewModel.state.codeError = null;
        viewModel.dispatch(new InputResultAction(value));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Hands the current state to the tracker on save; nothing is written into the bundle here.
        tracker.setState(state);
    }

    /** Acts on the availability result on the onboarding screen (FetchAvailabilitiesResultHandler). */
    public final void handleAvailabilitiesResult() {
        runOnFragment(new FetchAvailabilitiesResultHandler(this));
    }
}
