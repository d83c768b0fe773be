/*
 * Fills the confirmation config for the residual-amount dialog with localized text from the
 * captured fragment. The positive button goes on with the switch through
 * ResidualConfirmClickHandler. The negative button dismisses the dialog and opens the portfolio
 * page through OpenPortfolioClickHandler. Both handlers share the same fragment, so they act on
 * the screen that built the dialog.
 */
package app.checkout.consent;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;

public final class ResidualDialogBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SwitchingFragment $fragment;

    public ResidualDialogBuilder(SwitchingFragment switchingFragment) {
        super(1);
        this.$fragment = switchingFragment;
    }

    @Override
    public Object invoke(Object o) {
        CoachDialog.ConfirmConfig config = (CoachDialog.ConfirmConfig) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$this$confirmation");
        String string = this.$fragment.getString(R.string.switchingScreen_residual_dialog_title);
        // Throws if the resource lookup gives null, before setTitle is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.switchingScreen_residual_dialog_title)");
        config.setTitle(string);
        String string2 = this.$fragment.getString(R.string.switchingScreen_residual_dialog_desc);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.switchingScreen_residual_dialog_desc)");
        config.setMessage(string2);
        String string3 = this.$fragment.getString(R.string.action_yes_next);
        config.title = string3;
        // A new handler is created each time the config is built, and it holds only the fragment.
        config.positiveListener = new ResidualConfirmClickHandler(this.$fragment);
        String string4 = this.$fragment.getString(R.string.cancel);
        config.message = string4;
        config.negativeListener = new OpenPortfolioClickHandler(this.$fragment);
        return Unit.INSTANCE;
    }
}
