/*
 * Runs when a coach dialog action fires: it tells the presenter to select the stored product with
 * the flag true, then dismisses the dialog. SwitchingEntryClick selects the same way with false.
 */
package app.checkout.consent;

import app.dialog.DialogBase;
import app.layout.CoachDialog;

import kotlin.Unit;

public final class DismissAndSelectListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
public final SwitchingFragment fragment;
public final long productId;

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object p1) {
    DialogBase dialog = (CoachDialog) p1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
    ((SwitchingActions) this.fragment.getPresenter()).selectProduct(this.productId, true);
    dialog.dialog.dismiss();
    return Unit.INSTANCE;
}

public DismissAndSelectListener(SwitchingFragment switchingFragment, long j) {
    super(1);
    this.fragment = switchingFragment;
    this.productId = j;
}
}
