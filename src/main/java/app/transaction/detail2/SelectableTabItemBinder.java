/*
 * Binds one label/value row of a list. It sets the title and value text, uses bold type for the
 * value when the item is highlighted, and gives wider margins at the list's two ends based on the
 * row's position.
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.transaction.detail.TransactionDetailData;
import app.dialog.InfoPairView;
import app.ui.Spacing;
import kotlin.jvm.internal.Intrinsics;
import app.theme.TextStyle;

public final class SelectableTabItemBinder extends Lambda implements Function1 {
    public final TransactionDetailData.LabelContent $item;
    public final int $lastPosition;
    public final int $position;

    public SelectableTabItemBinder(TransactionDetailData.LabelContent labelContent, int position, int lastPosition) {
        super(1);
        this.$item = labelContent;
        this.$position = position;
        this.$lastPosition = lastPosition;
    }

    @Override
    public Object invoke(Object o) {
        InfoPairView.InfoPairState infoPairState = (InfoPairView.InfoPairState) o;
        Intrinsics.checkNotNullParameter(infoPairState, "$this$newItem");
        infoPairState.titleText.set(this.$item.label);
        infoPairState.valueText.set(this.$item.content);
        infoPairState.setValueTypography(this.$item.isContentHighlighted ? TextStyle.body14Bold : TextStyle.body14);
        // Example with positions 0 to 2 and lastPosition 2: row 0 gets x16 top and x8 trailing,
        // row 1 gets x8 on both, and row 2 gets x8 top and x16 trailing. A single row at 0 with
        // lastPosition 0 gets x16 on both.
        infoPairState.setTopMargin(this.$position == 0 ? Spacing.x16 : Spacing.x8);
        infoPairState.setTrailingMargin(this.$position == this.$lastPosition ? Spacing.x16 : Spacing.x8);
        return Unit.INSTANCE;
    }
}
