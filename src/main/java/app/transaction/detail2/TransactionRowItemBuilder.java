/*
 * Binds one label row into an InfoPairState. The title, value and value colour come from the
 * label, and the margins come from the row's position.
 */
package app.transaction.detail2;

import app.transaction.detail.TransactionDetailData;
import kotlin.jvm.functions.Function1;
import app.dialog.InfoPairView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;

public final class TransactionRowItemBuilder extends Lambda implements Function1 {
    public final TransactionDetailData.LabelContent $item;
    public final int $position;
    public final int $lastPosition;

    public TransactionRowItemBuilder(TransactionDetailData.LabelContent labelContent, int i, int i2) {
        super(1);
        this.$item = labelContent;
        this.$position = i;
        this.$lastPosition = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InfoPairView.InfoPairState infoPairState = (InfoPairView.InfoPairState) obj;
        Intrinsics.checkNotNullParameter(infoPairState, "$this$newItem");
        infoPairState.titleText.set(this.$item.label);
        infoPairState.valueText.set(this.$item.content);
        infoPairState.setValueTextColor(this.$item.color);
        // The first row gets the smaller x2 top margin; later rows get x8.
        infoPairState.setTopMargin(this.$position == 0 ? Spacing.x2 : Spacing.x8);
        // The last row gets x16 below it and the others x8. A single row (position 0, last 0) gets
        // x2 above and x16 below.
        infoPairState.setTrailingMargin(this.$position == this.$lastPosition ? Spacing.x16 : Spacing.x8);
        return Unit.INSTANCE;
    }
}
