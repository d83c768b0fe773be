/*
 * Fills one title/value row state from a string pair and sets its margins by position. Row 0 gets
 * a smaller top gap than later rows, and only the selected row gets the wider trailing gap. Each
 * instance serves one row.
 */
package app.switching.detail;

import app.dialog.InfoPairView.InfoPairState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;

public final class AmountRowBinder extends Lambda implements Function1 {
    public final int $position;
    /**
     * May be null, meaning no row is selected; every row then keeps the x8 trailing margin.
     */
    public final Integer $selectedPosition;
    public final Pair<String, String> $titleValue;

    public AmountRowBinder(Pair<String, String> pair, int i, Integer num) {
        super(1);
        this.$titleValue = pair;
        this.$position = i;
        this.$selectedPosition = num;
    }

    @Override
    public Object invoke(Object obj) {
        InfoPairState newItem = (InfoPairState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.titleText.set(this.$titleValue.getFirst());
        newItem.valueText.set(this.$titleValue.getSecond());
        newItem.setTopMargin(this.$position == 0 ? Spacing.x2 : Spacing.x8);
        int i = this.$position;
        Integer num = this.$selectedPosition;
        // The null test runs before unboxing, so a null selection is handled. Example: with
        // selection 3, row 3 gets x16 and row 2 gets x8.
        newItem.setTrailingMargin(num == null || i != num.intValue() ? Spacing.x8 : Spacing.x16);
        return Unit.INSTANCE;
    }
}
