/*
 * Handles the negative choice of the virtual-account warning dialog: it writes the captured
 * SubscriptionState back into the screen, then closes the dialog.
 */
package checkout.subscription;

import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationDismissAction extends Lambda implements Function1 {

    public final CheckoutScreen activity;
    public final SubscriptionState subscriptionState;

    @Override
    public Object invoke(Object obj) {
        CoachDialog coachDialog = (CoachDialog) obj;
        Intrinsics.checkNotNullParameter(coachDialog, "it");
        // The state is restored before the dialog is dismissed, so the screen already holds the
        // captured state when the dialog goes away.
        activity.setState(this.subscriptionState);
        coachDialog.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public ConfirmationDismissAction(CheckoutScreen CheckoutScreen, SubscriptionState SubscriptionState) {
        super(1);
        this.activity = CheckoutScreen;
        this.subscriptionState = SubscriptionState;
    }
}
