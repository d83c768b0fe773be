/*
 * Fills a new plain text item with the label of a captured breakdown entry and colours it with the
 * shared description text colour from ActionKeys.
 */
package app.product2;

import app.sticky.ActionKeys;
import app.image.PlainTextWidget;
import kotlin.Unit;

public final class DescriptionItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ AssetSummary.BreakdownInfo source;

    public DescriptionItemBinder(AssetSummary.BreakdownInfo breakdownInfo) {
        super(1);
        this.source = breakdownInfo;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PlainTextWidget.PlainTextState) obj, "$this$newItem");
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        // The label is read each time invoke runs, so the item shows the entry's label as it
        // stands at bind time.
        plainTextState.text = this.source.label;
        plainTextState.textColor = ActionKeys.descriptionTextColor;
        return Unit.INSTANCE;
    }
}
