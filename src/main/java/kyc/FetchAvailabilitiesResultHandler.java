/*
 * Acts on the stored availabilities result once it reaches a KycOnboardingFragment. A Success
 * marked available opens a linking sheet seeded with the portfolio nominal and the session id; a
 * Success not marked available launches a KYC stepper, picking KycNavigationFragment2 or
 * KycNavigationFragment by the stock KYC preference; an Error shows a snackbar. Any other state,
 * such as Idle or Loading, does nothing.
 */
package kyc;

import analytics.UserPreferences;
import android.content.Context;
import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData;
import app.core.Registry;
import app.mvi.MviActions;
import app.mvi.BaseMviFragment;
import app.feedback.SnackbarView;
import java.util.Objects;
import kotlin.Unit;
import welrono.WelroNoLinkingFragment;
import welrono.LinkingActions;
import welrono.PortfolioState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import kotlin.jvm.internal.Intrinsics;
import app.sheet2.Sheet;
import app.state.DataState;
import screens.ComponentFactory;

public final class FetchAvailabilitiesResultHandler extends Lambda<Unit> implements Function1<KycOnboardingFragment, Unit> {

    public final DocumentFormViewModel viewModel;

    public FetchAvailabilitiesResultHandler(DocumentFormViewModel documentFormViewModel) {
        super(1);
        this.viewModel = documentFormViewModel;
    }

    @Override
    public final Unit invoke(KycOnboardingFragment kycOnboardingFragment) {
        KycOnboardingFragment kycOnboardingFragment2 = kycOnboardingFragment;
        DataState<InquiryBukareksaAvailabilitiesData> dataState = ((KycOnboardingState) this.viewModel.state).availabilitiesResult;
        if (dataState instanceof DataState.Success) {
            DataState.Success success = (DataState.Success) dataState;
            // Availability decides between the linking sheet and the stepper; the amount and
            // session id are read from the same Success data and onboarding state.
            if (((InquiryBukareksaAvailabilitiesData) success.data).getAvailable()) {
                double portfolioNominal = ((InquiryBukareksaAvailabilitiesData) success.data).getPortfolioNominal();
                String str = ((KycOnboardingState) this.viewModel.state).sessionId;
                WelroNoLinkingFragment welroNoLinkingFragment = new WelroNoLinkingFragment();
                Registry registry = kycOnboardingFragment2.component;
                // component is a late-initialised field; if it was never set, access fails with
                // the uninitialised-property exception naming kycComponent rather than a null
                // pointer.
                if (registry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("kycComponent");
                    throw null;
                }
                welroNoLinkingFragment.kycComponent = registry;
                ((PortfolioState) ((LinkingActions) welroNoLinkingFragment.getPresenter()).state).amount = portfolioNominal;
                ((PortfolioState) ((LinkingActions) welroNoLinkingFragment.getPresenter()).state).referenceCode = str;
                // The amount and reference code are written into the sheet presenter's state
                // before show, so the sheet opens with both already in place.
                Sheet.SheetHelpers.show(welroNoLinkingFragment, kycOnboardingFragment2.requireContext());
            } else {
                Objects.requireNonNull((KycOnboardingState) this.viewModel.state);
                String str2 = ((KycOnboardingState) this.viewModel.state).sessionId;
                UserPreferences userPreferences = kycOnboardingFragment2.navigator;
                // navigator is checked the same way and fails with an exception naming appPref
                // when it was never set.
                if (userPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPref");
                    throw null;
                }
                boolean stockEnabled = userPreferences.isKYCStockEnabled();
                Context context = kycOnboardingFragment2.requireContext();
                BaseMviFragment target;
                // Both hosts get the same referrer label and session id, but in different fields:
                // referrer and sessionId on DocumentDraft, label and selectedBank on
                // KycFormState2, where label is what getReferrerScreen returns.
                if (stockEnabled) {
                    target = new KycNavigationFragment2();
                    MviActions presenter = (TermsViewModel) target.getPresenter();
                    DocumentDraft stepperState = (DocumentDraft) presenter.state;
                    Objects.requireNonNull(stepperState);
                    stepperState.referrer = "bmoney_kyc_onboarding_page";
                    ((DocumentDraft) ((TermsViewModel) target.getPresenter()).state).sessionId = str2;
                } else {
                    target = new KycNavigationFragment();
                    MviActions presenter = (KycFormFieldPresenter) target.getPresenter();
                    KycFormState2 formState = (KycFormState2) presenter.state;
                    Objects.requireNonNull(formState);
                    formState.label = "bmoney_kyc_onboarding_page";
                    ((KycFormState2) ((KycFormFieldPresenter) target.getPresenter()).state).selectedBank = str2;
                }
                // The chosen host is wrapped in a launcher for the fragment's context and shown
                // through MessageDisplays.
                MessageDisplays.show$default(ComponentFactory.createLauncher(context, target), null, 1, null);
            }
        } else if (dataState instanceof DataState.Error) {
            // An Error result only shows its error as an ERROR-style snackbar; no navigation
            // happens.
            kycOnboardingFragment2.showMessage(((DataState.Error) dataState).error, SnackbarView.SnackbarStyle.ERROR);
        }
        return Unit.INSTANCE;
    }
}
