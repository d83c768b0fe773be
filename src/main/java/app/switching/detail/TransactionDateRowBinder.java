/*
 * Fills a title/value row with a localized transaction-date label and the transaction's stored
 * date string. It uses an x12 top margin and an x16 trailing margin.
 */
package app.switching.detail;

import com.quadenex.android.R;
import app.dialog.InfoPairView.InfoPairState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.transaction.detail.SwitchingDetailViewData;
import app.ui.Spacing;

public final class TransactionDateRowBinder extends Lambda implements Function1 {
    public final SwitchDetailFragment $fragment;
    public final SwitchingDetailViewData $transaction;

    public TransactionDateRowBinder(SwitchDetailFragment switchDetailFragment, SwitchingDetailViewData switchingDetailViewData) {
        super(1);
        this.$fragment = switchDetailFragment;
        this.$transaction = switchingDetailViewData;
    }

    @Override
    public Object invoke(Object obj) {
        InfoPairState newItem = (InfoPairState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        SwitchDetailFragment switchDetailFragment = this.$fragment;
        int i = R.string.trx_detail_transaction_date;
        // The fragment's getString goes through its context. It throws IllegalStateException if
        // the fragment is not attached, so this binder must run while it is.
        newItem.titleText.set(switchDetailFragment.getString(i));
        // The date string is shown as stored, with no formatting applied here.
        newItem.valueText.set(this.$transaction.date);
        newItem.setTopMargin(Spacing.x12);
        newItem.setTrailingMargin(Spacing.x16);
        return Unit.INSTANCE;
    }
}
