/*
 * Button handler for a coach dialog: shows the checkout sheet for the stored item from the stored
 * activity, then closes the dialog.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;

public final class DialogConfirmHandler extends Lambda implements Function1 {
    public final CheckoutActions<CheckoutState> subscribeAction;
    public final FragmentActivity fragment;
    public final CheckoutState item;

    @Override
    public Object invoke(Object obj) {
        DialogBase coachDialog = (CoachDialog) obj;
        Intrinsics.checkNotNullParameter(coachDialog, "dialog");
        // The sheet is shown before the dismiss, so if showCheckoutSheet throws the dialog stays
        // open.
        this.subscribeAction.showCheckoutSheet(this.fragment, this.item);
        coachDialog.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogConfirmHandler(CheckoutActions<CheckoutState> checkoutStateCheckoutActions, FragmentActivity fragment, CheckoutState checkoutState) {
        super(1);
        this.subscribeAction = checkoutStateCheckoutActions;
        this.fragment = fragment;
        this.item = checkoutState;
    }
}
