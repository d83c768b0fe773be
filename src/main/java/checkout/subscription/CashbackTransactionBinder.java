/*
 * Sets the transaction id on a checkout screen from the subscription state held by its host. With
 * consent given, it uses the remote id of the first entry in the promo cashback transaction's
 * list; otherwise it uses the id of the transaction detail. A null source, a null list or an empty
 * list leaves the id unset.
 */
package checkout.subscription;

import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionBase;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CashbackTransactionBinder extends Lambda implements Function1 {
    public final SubscriptionScreenActions host;

    @Override
    public Object invoke(Object obj) {
        BmoneyPromoDirectCashbackTransaction.Transactions transaction;
        CheckoutScreen checkoutScreen = (CheckoutScreen) obj;
        Intrinsics.checkNotNullParameter(checkoutScreen, "it");
        SubscriptionState subscriptionState = this.host.state;
        if (subscriptionState.isConsentGiven) {
            BmoneyPromoDirectCashbackTransaction bmoneyPromoDirectCashbackTransaction = subscriptionState.promoCashbackTransaction;
            if (bmoneyPromoDirectCashbackTransaction != null) {
                List<BmoneyPromoDirectCashbackTransaction.Transactions> transactions = bmoneyPromoDirectCashbackTransaction.getTransactions();
                // firstOrNull gives null for an empty list, so only a list with at least one entry
                // sets an id; later entries are ignored.
                if (transactions != null && (transaction = kotlin.collections.CollectionsKt.firstOrNull(transactions)) != null) {
                    checkoutScreen.setTransactionId(transaction.getRemoteId());
                }
            }
        } else {
            // Without consent the promo cashback is not consulted, even when it is present.
            BmoneyTransactionBase bmoneyTransactionBase = subscriptionState.transactionDetail;
            if (bmoneyTransactionBase != null) {
                checkoutScreen.setTransactionId(bmoneyTransactionBase.getId());
            }
        }
        return Unit.INSTANCE;
    }

    public CashbackTransactionBinder(SubscriptionScreenActions subscriptionActions) {
        super(1);
        this.host = subscriptionActions;
    }
}
