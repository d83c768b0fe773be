/*
 * Fills a title/value row from a string pair and styles it by position. The highlighted row's
 * value is bold. The first row gets x16 top and trailing margins, and later rows get x8.
 */
package app.switching.detail;

import app.dialog.InfoPairView.InfoPairState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.theme.TextStyle;
import app.ui.Spacing;

public final class StyledRowBinder extends Lambda implements Function1 {
    /**
     * A row is bold only when its position equals this value. An index that no row has, such as
     * -1, leaves every row plain.
     */
    public final int $highlightedPosition;
    public final int $position;
    public final Pair<String, String> $titleValue;

    public StyledRowBinder(Pair<String, String> pair, int i, int i2) {
        super(1);
        this.$titleValue = pair;
        this.$position = i;
        this.$highlightedPosition = i2;
    }

    @Override
    public Object invoke(Object obj) {
        InfoPairState newItem = (InfoPairState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.titleText.set(this.$titleValue.getFirst());
        newItem.valueText.set(this.$titleValue.getSecond());
        newItem.setValueTypography(this.$position == this.$highlightedPosition ? TextStyle.body14Bold : TextStyle.body14);
        // Example: position 0 gets x16 above and x16 trailing, while position 2 gets x8 for both.
        newItem.setTopMargin(this.$position == 0 ? Spacing.x16 : Spacing.x8);
        newItem.setTrailingMargin(this.$position == 0 ? Spacing.x16 : Spacing.x8);
        return Unit.INSTANCE;
    }
}
