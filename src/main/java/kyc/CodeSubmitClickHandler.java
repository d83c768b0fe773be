/*
 * Submit click for the code field: a blank stored value shows an error on the fragment, otherwise
 * the screen state is marked loading and a PostCampaignClaim coroutine is started with the value.
 */
package kyc;

import android.view.View;
import app.model.PromoCard;
import app.state.DataState;
import com.rensavan.android.lib.core.util.AppConstants;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class CodeSubmitClickHandler extends Lambda implements Function1 {
    public final KycOnboardingFragment presenter;
    public final KycOnboardingState state;

    public CodeSubmitClickHandler(KycOnboardingFragment kycOnboardingFragment, KycOnboardingState kycOnboardingState) {
        super(1);
        this.presenter = kycOnboardingFragment;
        this.state = kycOnboardingState;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        DocumentFormViewModel viewModel = (DocumentFormViewModel) this.presenter.getPresenter();
        String str = this.state.emailAddress;
        // isBlank also treats whitespace-only text such as "  " as empty, so that input takes the
        // error path and no request is made.
        if (StringsKt.isBlank(str)) {
            viewModel.runOnFragment((Function1) ShowBonusCodeErrorAction.INSTANCE);
        } else {
            KycOnboardingState onboardingState = viewModel.state;
            DataState.Loading<PromoCard> pending = new DataState.Loading<>();
            Objects.requireNonNull(onboardingState);
            onboardingState.profileResult = pending;
            // Publishing the Loading state before the launch lets the screen show progress before
            // the claim request starts.
            viewModel.setState(viewModel.state);
            AppConstants appConstants = AppConstants.empty;
            // The lambda captures the same str that passed the blank check, so the claim uses the
            // value read at click time.
            BuildersKt.launch(viewModel, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PostCampaignClaim(viewModel, str).invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
