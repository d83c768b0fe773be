/*
 * Fills an InfoPairState with the localized transaction-number label and the transaction id of the
 * captured detail, shown in bold with a Spacing.x16 top margin.
 */
package app.detail.items;

import com.quadenex.android.R;

import app.dialog.InfoPairView.InfoPairState;
import app.state.TransactionDetailResult.TransactionDetail;
import app.theme.TextStyle;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionNoBinder extends Lambda implements Function1 {
    /**
     * Captured once at construction, so later changes to the screen's detail are not seen; it must
     * be non-null, because invoke reads its id directly.
     */
    public final TransactionDetail detail;
    public final RedemptionDetailFragment host;

    public TransactionNoBinder(RedemptionDetailFragment redemptionDetailFragment, TransactionDetail transactionDetail) {
        super(1);
        this.host = redemptionDetailFragment;
        this.detail = transactionDetail;
    }

    @Override
    public final Object invoke(Object p1) {
        InfoPairState newItem = (InfoPairState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // Resolved through the host fragment each time the row is bound.
        String string = this.host.getString(R.string.trx_detail_transaction_no);
        newItem.titleText.set(string);
        newItem.valueText.set(this.detail.transactionId);
        newItem.setValueTypography(TextStyle.body14Bold);
        newItem.setTopMargin(Spacing.x16);
        return Unit.INSTANCE;
    }
}
