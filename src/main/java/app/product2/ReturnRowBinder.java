/*
 * Binds one performance summary row to a stacked info item. The title is a return label built from
 * a string resource and the row's label, and the value is the row's value text. Each gets its own
 * text style, the value gravity is fixed, and the value color is looked up from the profit-loss
 * accent colors by the row's color key.
 */
package app.product2;

import com.quadenex.android.R;

import app.dialog.StackedInfoView;
import app.portfolio3.ProfitLossColors;
import app.theme.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kyc.PerformanceSummary;

public final class ReturnRowBinder extends Lambda implements Function1 {
    public final ProductPerformanceFragment this$0;
    public final PerformanceSummary $row;

    public ReturnRowBinder(ProductPerformanceFragment productperformancefragment, PerformanceSummary row) {
        super(1);
        this.this$0 = productperformancefragment;
        this.$row = row;
    }

    @Override
    public Object invoke(Object o) {
        StackedInfoView.StackedInfoState $this$newItem = (StackedInfoView.StackedInfoState) o;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // The row's fields are cast to String, so a row holding another type fails with a
        // ClassCastException.
        String title = this.this$0.getString(R.string.productDetailPerformanceScreen_label_return, (String) this.$row.label);
        $this$newItem.titleText.set(title);
        TextStyle caption10 = TextStyle.caption10;
        $this$newItem.titleTypography.set(caption10);
        String value = (String) this.$row.value;
        $this$newItem.valueText.set(value);
        TextStyle body14Bold = TextStyle.body14Bold;
        $this$newItem.valueTypography.set(body14Bold);
        $this$newItem.valueGravity.set(17);
        ProfitLossColors instance = ProfitLossColors.instance;
        Number num = (Integer) ProfitLossColors.accentColors.get((String) this.$row.colorKey);
        // A color key missing from the map leaves the value color as it was.
        if (num != null) {
            int intValue = num.intValue();
            $this$newItem.valueTextColor.set(intValue);
        }
        return Unit.INSTANCE;
    }
}
