/*
 * Fills the countdown item of the transaction detail. The label comes from the
 * remaining-payment-time string and the countdown from the invoice date's epoch milliseconds. Each
 * tick goes to a PaymentCountDownHandler on the fragment's presenter, which refetches once the
 * time has run out.
 */
package app.transaction.detail2;

import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.timeline.TrxDetailCountdownItem;

public final class RemainingTimeItemBinder extends Lambda implements Function1 {
    public final TransactionDetailState $actions;
    public final SubscriptionDetailFragment $fragment;

    public RemainingTimeItemBinder(SubscriptionDetailFragment subscriptionDetailFragment, TransactionDetailState transactionDetailState) {
        super(1);
        this.$fragment = subscriptionDetailFragment;
        this.$actions = transactionDetailState;
    }

    @Override
    public Object invoke(Object o) {
        TrxDetailCountdownItem.CountdownItemState countdownItemState = (TrxDetailCountdownItem.CountdownItemState) o;
        Intrinsics.checkNotNullParameter(countdownItemState, "$this$newItem");
        countdownItemState.textBinding.set(this.$fragment.getString(R.string.trx_detail_remaining_payment_time));
        // getTime gives epoch milliseconds; a null invoice date would make this call throw a
        // NullPointerException.
        countdownItemState.countdownBinding.set(this.$actions.getInvoiceDate().getTime());
        // The presenter is cast to SubscriptionDetailActions; any other presenter type fails here
        // with a ClassCastException.
        countdownItemState.listenerBinding.set(new PaymentCountDownHandler((SubscriptionDetailActions) this.$fragment.getPresenter()));
        return Unit.INSTANCE;
    }
}
