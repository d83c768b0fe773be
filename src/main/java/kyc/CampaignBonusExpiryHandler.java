/*
 * Countdown callback for the campaign bonus item: when the reported value reaches zero it flags
 * the promo as expired in the presenter's state and shows a neutral snackbar with the expiry
 * message.
 */
package kyc;

import base.BaseFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CampaignBonusExpiryHandler extends Lambda implements Function1 {
    public final KycOnboardingFragment $fragment;

    public CampaignBonusExpiryHandler(KycOnboardingFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }

    @Override
    public Object invoke(Object o) {
        // Only an exact zero triggers expiry; any other value, including negatives, is ignored.
        // The argument must be a Number or the cast fails.
        if (((Number) o).longValue() == 0L) {
            DocumentFormViewModel viewModel = this.$fragment.getPresenter();
            KycOnboardingState state = viewModel.state;
            ((KycOnboardingState) state).promoExpired = true;
            // The state object is changed in place and then passed back through setState.
            viewModel.setState(state);
            this.$fragment.showMessage(this.$fragment.getString(com.quadenex.android.R.string.homeScreen_campaign_bonus_expired_message), app.feedback.SnackbarView.SnackbarStyle.NEUTRAL);
        }
        return Unit.INSTANCE;
    }
}
