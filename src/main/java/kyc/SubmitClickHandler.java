/*
 * Submit handler for the onboarding screen. It marks the availability result as Loading and
 * publishes that state with setState. It then launches a coroutine on the background dispatcher
 * that runs FetchInquiryBukareksaAvailabilities for the view model.
 */
package kyc;

import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData;
import com.rensavan.android.lib.core.util.CoroutineDispatchers;

import kotlin.Unit;
import app.state.DataState;

public final class SubmitClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KycOnboardingFragment fragment;

    public SubmitClickHandler(KycOnboardingFragment kycOnboardingFragment) {
        super(1);
        this.fragment = kycOnboardingFragment;
    }

    @Override
    public Object invoke(Object o) {
        DocumentFormViewModel documentFormViewModel = (DocumentFormViewModel) this.fragment.getPresenter();
        KycOnboardingState kycOnboardingState = documentFormViewModel.state;
        DataState.Loading<InquiryBukareksaAvailabilitiesData> loading = new DataState.Loading<>();
        // Loading is stored and published before the launch, so the screen enters the loading
        // state before any fetched result can replace it.
        kycOnboardingState.availabilitiesResult = loading;
        documentFormViewModel.setState(documentFormViewModel.state);
        CoroutineDispatchers dispatchers = CoroutineDispatchers.INSTANCE;
        // The coroutine runs in the view model's own scope and starts at once with
        // CoroutineStart.DEFAULT.
        kotlinx.coroutines.BuildersKt.launch(documentFormViewModel, CoroutineDispatchers.BACKGROUND, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FetchInquiryBukareksaAvailabilities(documentFormViewModel).invoke(continuation));
        return Unit.INSTANCE;
    }
}
