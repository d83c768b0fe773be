/*
 * Fills an InfoPairState from a title and value pair and sets margins by list position. The first
 * row gets a larger top margin. The row matching the optional expected index gets a larger
 * trailing margin.
 */
package app.detail.items;

import app.dialog.InfoPairView.InfoPairState;
import app.ui.Spacing;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionalValueBinder2 extends Lambda implements Function1 {
    public final Pair<String, String> labelPair;
    public final int selectedIndex;
    /**
     * If this is null, every row keeps the x8 trailing margin.
     */
    public final Integer expectedIndex;

    public OptionalValueBinder2(Pair<String, String> pair, int i, Integer num) {
        super(1);
        this.labelPair = pair;
        this.selectedIndex = i;
        this.expectedIndex = num;
    }

    @Override
    public final Object invoke(Object p1) {
        InfoPairState newItem = (InfoPairState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.titleText.set(labelPair.getFirst());
        newItem.valueText.set(labelPair.getSecond());
        // Index 0 gets Spacing.x16 and every other index gets Spacing.x8.
        newItem.setTopMargin(selectedIndex == 0 ? Spacing.x16 : Spacing.x8);
        int i = selectedIndex;
        Integer expectedIndex = this.expectedIndex;
        // For example, with expectedIndex 2, only row 2 ends with x16; the null check runs before
        // the Integer is unboxed.
        newItem.setTrailingMargin(expectedIndex != null && i == expectedIndex ? Spacing.x16 : Spacing.x8);
        return Unit.INSTANCE;
    }
}
