/*
 * Leaves the checkout screen for a promo cashback transaction found in the view model state. It
 * opens the transaction result for the first listed transaction, passing the payment data and the
 * tracker's screen name, then finishes the activity. Each step is guarded: a missing transaction,
 * a null list or no first element leaves the screen as it is.
 */
package checkout.subscription;

import android.app.Activity;

import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction;
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData;

import java.util.List;

import collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CashbackTransactionFinisher extends Lambda implements Function1 {
    /**
     * Its state is read when invoke runs, not when this object is built, so it sees the latest
     * cashback result.
     */
    public final SubscriptionScreenActions viewModel;
    public final GettingDanaPaymentDetailsData paymentData;

    @Override
    public Object invoke(Object obj) {
        CheckoutScreen checkoutScreen = (CheckoutScreen) obj;
        Intrinsics.checkNotNullParameter(checkoutScreen, "it");
        BmoneyPromoDirectCashbackTransaction promoDirectCashbackTransaction = ((SubscriptionState) this.viewModel.state).promoCashbackTransaction;

        if (promoDirectCashbackTransaction != null) {
            List<BmoneyPromoDirectCashbackTransaction.Transactions> list = promoDirectCashbackTransaction.getTransactions();

            if (list != null) {
                // The result of CollectionUtils.first is null-checked below, so an empty list ends
                // here without opening anything.
                BmoneyPromoDirectCashbackTransaction.Transactions first = CollectionUtils.first(list);

                if (first != null) {
                    checkoutScreen.openTransactionResult(first.getRemoteId(), this.paymentData, ((SubscriptionState) this.viewModel.state).pageTracker.screenName);
                    // The activity is finished only after the result has been opened; a detached
                    // fragment has no activity and skips the finish.
                    Activity activity = checkoutScreen.getActivity();

                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CashbackTransactionFinisher(SubscriptionScreenActions viewModel, GettingDanaPaymentDetailsData paymentData) {
        super(1);
        this.viewModel = viewModel;
        this.paymentData = paymentData;
    }
}
