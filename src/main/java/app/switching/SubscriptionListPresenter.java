/*
 * Subscription variant of the transaction list presenter. It reports its own screen path on filter
 * changes and takes the subscription states from the transaction constants. It also keys each
 * transaction by its invoice expiry time.
 */
package app.switching;

import com.quadenex.android.lib.tungku.data.BmoneyTransaction;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionConstant;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionInvoice;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionListPresenter extends BaseTrxListActions<SubscriptionListFragment, SubscriptionListPresenter, SubscriptionListState> {
    public SubscriptionListPresenter(SubscriptionListState subscriptionListState) {
        super(subscriptionListState);
    }

    @Override
    public void onFilterChanged() {
        getTracker().trackScreen("/bmoney/subscription_list");
    }

    @Override
    public long getTransactionKey(BmoneyTransaction bmoneyTransaction) {
        BmoneyTransactionInvoice invoice = bmoneyTransaction.getInvoice();
        Date expirationTime;
        // The key is the invoice expiration in epoch milliseconds, but only when the state is
        // exactly "invoiced". For example, an invoiced transaction whose invoice expires at 1000
        // ms gets key 1000. A missing invoice, a missing expiry, or any other state gives 0.
        Long invoicedTime = (invoice == null || (expirationTime = invoice.getExpirationTime()) == null) ? null : Long.valueOf(expirationTime.getTime());
        if (!Intrinsics.areEqual(bmoneyTransaction.getState(), "invoiced")) {
            invoicedTime = null;
        }
        return invoicedTime == null ? 0L : invoicedTime.longValue();
    }

    @Override
    public List<BmoneyTransactionConstant.TransactionStatesItem> mapTransactionStates(BmoneyTransactionConstant bmoneyTransactionConstant) {
        Intrinsics.checkNotNullParameter(bmoneyTransactionConstant, "transactionConstant");
        return bmoneyTransactionConstant.getSubscriptionStates();
    }
}
