/*
 * Fills a title/value row with the localized transaction-number label and the transaction's id in
 * bold, using an x16 top margin. No trailing margin is set, so the row keeps whatever trailing
 * margin its state already held.
 */
package app.switching.detail;

import com.quadenex.android.R;
import app.dialog.InfoPairView.InfoPairState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.theme.TextStyle;
import app.transaction.detail.SwitchingDetailViewData;
import app.ui.Spacing;

public final class TransactionNoRowBinder extends Lambda implements Function1 {
    public final SwitchDetailFragment $fragment;
    public final SwitchingDetailViewData $transaction;

    public TransactionNoRowBinder(SwitchDetailFragment switchDetailFragment, SwitchingDetailViewData switchingDetailViewData) {
        super(1);
        this.$fragment = switchDetailFragment;
        this.$transaction = switchingDetailViewData;
    }

    @Override
    public Object invoke(Object obj) {
        InfoPairState newItem = (InfoPairState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        SwitchDetailFragment switchDetailFragment = this.$fragment;
        int i = R.string.trx_detail_transaction_no;
        // getString reads the fragment's resources and throws IllegalStateException if the
        // fragment is not attached to a context.
        newItem.titleText.set(switchDetailFragment.getString(i));
        newItem.valueText.set(this.$transaction.transactionId);
        // Only the value gets bold typography; the title keeps its own style.
        newItem.setValueTypography(TextStyle.body14Bold);
        // The x16 top gap equals what StyledRowBinder gives its position-0 row.
        newItem.setTopMargin(Spacing.x16);
        return Unit.INSTANCE;
    }
}
