/*
 * Positive-button handler for the residual dialog. It asks the fragment's presenter to perform the
 * switch, then dismisses the dialog.
 */
package app.checkout.consent;

import app.dialog.DialogBase;
import app.layout.CoachDialog;
import kotlin.Unit;

public final class ResidualConfirmClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SwitchingFragment $fragment;

    public ResidualConfirmClickHandler(SwitchingFragment switchingFragment) {
        super(1);
        this.$fragment = switchingFragment;
    }

    @Override
    public Object invoke(Object o) {
        DialogBase it = (CoachDialog) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ((SwitchingActions) this.$fragment.getPresenter()).doSwitching();
        // Dismissal comes after doSwitching, so if the presenter cast or the switch call throws,
        // the dialog stays open.
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
