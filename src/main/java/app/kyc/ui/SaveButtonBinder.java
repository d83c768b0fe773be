/*
 * Fills the result screen's two-button action state: the subtitle button saves and continues, and
 * the title button, styled secondary, refills the profile by finishing the activity.
 */
package app.kyc.ui;

import com.quadenex.android.R;

import app.ui.action.MultipleActionView;
import app.ui.button.ButtonBase;
import kotlin.Unit;

public final class SaveButtonBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileRiskFragment $fragment;
    public final InvestorProfileArgs $args;

    public SaveButtonBinder(ProfileRiskFragment profileRiskFragment, InvestorProfileArgs investorProfileArgs) {
        super(1);
        this.$fragment = profileRiskFragment;
        this.$args = investorProfileArgs;
    }

    @Override
    public Object invoke(Object obj) {
        String string;
        MultipleActionView.MultipleActionState multipleActionState = (MultipleActionView.MultipleActionState) obj;
        ProfileRiskFragment profileRiskFragment = this.$fragment;
        String source = this.$args.source;
        // Only the subscription source gets the continue-to-subscription label; every other
        // source, including from_kyc and null, gets the plain save-and-continue label.
        if (kotlin.jvm.internal.Intrinsics.areEqual(source, "from_subscription")) {
            string = profileRiskFragment.getString(R.string.action_profile_risk_save_and_continue_to_subscription);
        } else {
            string = profileRiskFragment.getString(R.string.action_profile_risk_save_and_continue);
        }
        multipleActionState.subtitle = string;
        // The save listener also takes the args, so its navigation follows the same source that
        // chose the label here.
        multipleActionState.subtitleAction = new SaveAndContinueListener(this.$fragment, this.$args);
        multipleActionState.title = this.$fragment.getString(R.string.action_profile_risk_refill);
        multipleActionState.setTitleStyle(ButtonBase.ButtonVariant.SECONDARY);
        multipleActionState.titleAction = new RefillListener(this.$fragment);
        return Unit.INSTANCE;
    }
}
