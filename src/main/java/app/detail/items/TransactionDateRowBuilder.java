/*
 * Fills one info-pair row from a transaction detail: the title comes from the fragment's
 * trx_detail_transaction_date string resource and the value from the detail's transactionType,
 * with Spacing.x12 above and Spacing.x16 trailing.
 */
package app.detail.items;

import app.dialog.InfoPairView;
import app.state.TransactionDetailResult;
import app.ui.Spacing;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDateRowBuilder extends Lambda implements Function1 {
    public final RedemptionDetailFragment fragment;
    public final TransactionDetailResult.TransactionDetail item;

    public TransactionDateRowBuilder(RedemptionDetailFragment receiver, TransactionDetailResult.TransactionDetail detail) {
        super(1);
        this.fragment = receiver;
        this.item = detail;
    }

    @Override
    public Object invoke(Object arg) {
        var infoPairState = (InfoPairView.InfoPairState) arg;
        // A null state throws here, before any text is set.
        Intrinsics.checkNotNullParameter(infoPairState, "$this$newItem");
        // The string is read through the fragment, so the fragment must still have a context when
        // this binder runs.
        String title = this.fragment.getString(R.string.trx_detail_transaction_date);

        infoPairState.titleText.set(title);
        String value = this.item.transactionType;

        infoPairState.valueText.set(value);
        infoPairState.setTopMargin(Spacing.x12);
        infoPairState.setTrailingMargin(Spacing.x16);
        return Unit.INSTANCE;
    }
}
