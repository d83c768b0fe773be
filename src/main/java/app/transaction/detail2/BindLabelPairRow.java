/*
 * Binds one label/content pair to an InfoPairView.InfoPairState. It spaces the row by its place in
 * a list, using the item index and the list's last index.
 */
package app.transaction.detail2;

import app.transaction.detail.TransactionDetailData;
import app.dialog.InfoPairView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;

public final class BindLabelPairRow extends Lambda implements Function1 {
    public final TransactionDetailData.LabelContent item;
    public final int index;
    public final int lastIndex;

    public BindLabelPairRow(TransactionDetailData.LabelContent labelContent, int i, int i2) {
        super(1);
        this.item = labelContent;
        this.index = i;
        this.lastIndex = i2;
    }

    @Override
    public final Object invoke(Object o) {
        InfoPairView.InfoPairState infoPairState = (InfoPairView.InfoPairState) o;
        Intrinsics.checkNotNullParameter(infoPairState, "$this$newItem");
        String label = this.item.label;
        infoPairState.titleText.set(label);
        String content = this.item.content;
        infoPairState.valueText.set(content);
        // Only the first item gets Spacing.x16 above it and every later item gets x8. For example,
        // index 0 of three items (lastIndex 2) gets x16 on top and x8 after.
        infoPairState.setTopMargin(this.index == 0 ? Spacing.x16 : Spacing.x8);
        // Only the last item gets x16 after it, so a one-item list (index 0, lastIndex 0) gets x16
        // on both sides.
        infoPairState.setTrailingMargin(this.index == this.lastIndex ? Spacing.x16 : Spacing.x8);
        return Unit.INSTANCE;
    }
}
