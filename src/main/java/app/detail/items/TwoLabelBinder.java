package app.detail.items;

import app.dialog.InfoPairView.InfoPairState;
import app.theme.TextStyle;
import app.ui.Spacing;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills an InfoPairState from a title and value pair placed at a list index. The row at boldIndex
 * gets bold value text. The first row gets larger top and trailing margins than the rest.
 */
public final class TwoLabelBinder extends Lambda implements Function1 {
    public final int boldIndex;
    public final Pair<String, String> labelPair;
    public final int selectedIndex;

    public TwoLabelBinder(Pair<String, String> pair, int i, int i2) {
        super(1);
        this.labelPair = pair;
        this.selectedIndex = i;
        this.boldIndex = i2;
    }

    @Override
    public final Object invoke(Object p1) {
        InfoPairState newItem = (InfoPairState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.titleText.set(labelPair.getFirst());
        newItem.valueText.set(labelPair.getSecond());
        // For example, with boldIndex 2, row 2 uses body14Bold and rows 0, 1 and 3 use body14.
        newItem.setValueTypography(selectedIndex == boldIndex ? TextStyle.body14Bold : TextStyle.body14);
        // Row 0 gets x16 both above and trailing; every other row gets x8 on both.
        newItem.setTopMargin(selectedIndex == 0 ? Spacing.x16 : Spacing.x8);
        newItem.setTrailingMargin(selectedIndex == 0 ? Spacing.x16 : Spacing.x8);
        return Unit.INSTANCE;
    }
}
