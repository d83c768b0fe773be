package app.checkout.consent;

import app.dialog.DialogBase;
import app.layout.CoachDialog;
import kotlin.Unit;

/**
 * Positive action of the residual dialog: starts switching through the presenter, then closes the
 * dialog.
 */
public final class ResidualConfirmClickHandler extends mk.i_2 implements lk.l_2 {
    public final SwitchingFragment $fragment;

    public ResidualConfirmClickHandler(SwitchingFragment switchingFragment) {
        super(1);
        this.$fragment = switchingFragment;
    }

    @Override
    public Object k(Object o) {
        DialogBase it = (CoachDialog) o;
        rg.f_2.k(it, "it");
        ((SwitchingActions) this.$fragment.getPresenter()).doSwitching();
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
