/*
 * Handles countdown ticks for the campaign bonus item, acting only once the remaining time reaches
 * zero. At that point it enables the current view state, pushes it back through the dispatcher,
 * and shows a neutral expiry snackbar.
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import presenter.base.ActionDispatcher;
import app.feedback.SnackbarView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BonusExpiryLambda extends Lambda implements Function1 {

    public final InvestorProfileItems<InvestorProfileView> viewModel;

    public final Context context;

    public BonusExpiryLambda(InvestorProfileItems<InvestorProfileView> viewModel, Context context) {
        super(1);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke(Object milis) {
        long millisUntilFinished = ((Number)milis).longValue();
        // Only an exact zero triggers the expiry path; a tick of 1000 returns Unit with no change.
        if (millisUntilFinished == 0L) {
            ActionDispatcher actions = viewModel.actions;
            InvestorProfileView view = (InvestorProfileView) actions.getState();
            // The state is changed in place before refresh, so the refreshed state already carries
            // the enabled flag.
            view.setEnabled(true);
            actions.refresh(actions.getState());
            viewModel.showMessage(context, context.getString(R.string.homeScreen_campaign_bonus_expired_message), SnackbarView.SnackbarStyle.NEUTRAL);
        }

        return Unit.INSTANCE;
    }
}
