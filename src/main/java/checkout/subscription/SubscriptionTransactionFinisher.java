/*
 * Leaves the checkout screen once the view model state holds a transaction detail. It opens the
 * transaction result for that detail's id, passing the payment data and the tracker's screen name,
 * then finishes the activity.
 */
package checkout.subscription;

import android.app.Activity;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionBase;
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionTransactionFinisher extends Lambda implements Function1 {
    public final SubscriptionScreenActions viewModel;
    public final GettingDanaPaymentDetailsData paymentData;

    @Override
    public Object invoke(Object obj) {
        CheckoutScreen checkoutScreen = (CheckoutScreen) obj;
        Intrinsics.checkNotNullParameter(checkoutScreen, "it");
        BmoneyTransactionBase transactionDetail = ((SubscriptionState) this.viewModel.state).transactionDetail;

        // With no transaction detail yet, nothing happens and the screen stays open.
        if (transactionDetail != null) {
            checkoutScreen.openTransactionResult(transactionDetail.getId(), this.paymentData, ((SubscriptionState) this.viewModel.state).pageTracker.screenName);
            Activity activity = checkoutScreen.getActivity();

            // A detached fragment has no activity, so the finish is skipped.
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    public SubscriptionTransactionFinisher(SubscriptionScreenActions viewModel, GettingDanaPaymentDetailsData paymentData) {
        super(1);
        this.viewModel = viewModel;
        this.paymentData = paymentData;
    }
}
