/*
 * Handles a tap on the continue button. It sets the button's loading flag, resets the investor
 * profile on the view model's state to Idle, hands that state to setState, and then launches the
 * coroutine that patches the profile. The view model is taken from the fragment's presenter.
 */
package app.portfolio2;

import android.view.View;

import app.state.DataState;
import app.ui.action.SingleActionView;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.rensavan.android.lib.core.util.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContinueClickHandler extends Lambda implements Function1 {
    public final SingleActionView.SingleActionState actionState;
    public final PortfolioState state;
    public final PortfolioLinkingFragment fragment;

    public ContinueClickHandler(SingleActionView.SingleActionState singleActionState, PortfolioState portfolioState, PortfolioLinkingFragment portfolioLinkingFragment) {
        super(1);
        this.actionState = singleActionState;
        this.state = portfolioState;
        this.fragment = portfolioLinkingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        // Reads the state captured when the handler was built, before the Idle assignment below,
        // so the loading flag reflects the earlier profile state.
        this.actionState.loading = this.state.investorProfile instanceof DataState.Idle;
        // The cast throws ClassCastException if the presenter is not a PortfolioViewModel.
        PortfolioViewModel portfolioViewModel = (PortfolioViewModel)this.fragment.getPresenter();
        PortfolioState currentState = portfolioViewModel.state;
        DataState.Idle<BmoneyInvestorProfile> idle = new DataState.Idle<>();
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        // Changes the current state object in place instead of building a new one.
        currentState.investorProfile = idle;
        // The same changed object is handed to setState, so the Idle profile is already set when
        // setState runs.
        portfolioViewModel.setState(portfolioViewModel.state);
        // The patch runs in the view model's own coroutine scope with AppConstants.secondaryFormat
        // as its context. It starts only after the Idle state has been set.
        BuildersKt.launch(portfolioViewModel, AppConstants.secondaryFormat, CoroutineStart.DEFAULT, new PatchInvestorProfileCoroutine(portfolioViewModel, null));
        return Unit.INSTANCE;
    }
}
