/*
 * Positive-button handler for the risk-updated dialog. It selects the captured product again
 * through the fragment's presenter, passing true, and then closes the dialog.
 */
package app.checkout.consent;

import app.dialog.DialogBase;
import app.layout.CoachDialog;
import kotlin.Unit;

public final class RiskUpdateDismissHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SwitchingFragment $fragment;
    public final long $productId;

    public RiskUpdateDismissHandler(SwitchingFragment fragment, long j) {
        super(1);
        this.$fragment = fragment;
        this.$productId = j;
    }

    @Override
    public Object invoke(Object o) {
        DialogBase it = (CoachDialog) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "dialog");
        ((SwitchingActions) this.$fragment.getPresenter()).selectProduct(this.$productId, true);
        // The dialog is dismissed only after selectProduct returns; if the presenter cast or the
        // call throws, the dialog stays on screen.
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
