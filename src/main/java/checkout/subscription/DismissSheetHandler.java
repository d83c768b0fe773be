/*
 * Handles closing a CoachDialog on the checkout screen: it records checkout tracking through the
 * presenter, then dismisses the dialog.
 */
package checkout.subscription;

import app.dialog.DialogBase;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetHandler extends Lambda implements Function1 {
    public final CheckoutScreen fragment;

    public DismissSheetHandler(CheckoutScreen checkoutScreen) {
        super(1);
        this.fragment = checkoutScreen;
    }

    @Override
    public Object invoke(Object value) {
        DialogBase dialogBase = (CoachDialog) value;
        Intrinsics.checkNotNullParameter(dialogBase, "it");
        ((SubscriptionScreenActions) fragment.getPresenter()).trackCheckout();
        // Tracking is called before dismiss, so the event is recorded even though the dialog
        // closes immediately after.
        dialogBase.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
