/*
 * Fills an asset allocation total item: the content text is the total label string resource, and
 * the label text is the total string given at construction.
 */
package app.product2;

import com.quadenex.android.R;

import app.product.ui.AssetAllocationTotalView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalLabelBinder extends Lambda implements Function1 {
    public final AssetOverviewScreen this$0;
    public final String $total;

    public TotalLabelBinder(AssetOverviewScreen assetoverviewscreen, String total) {
        super(1);
        this.this$0 = assetoverviewscreen;
        this.$total = total;
    }

    @Override
    public Object invoke(Object o) {
        AssetAllocationTotalView.State $this$newItem = (AssetAllocationTotalView.State) o;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        String text = this.this$0.getString(R.string.asset_allocation_total_label);
        $this$newItem.contentTextProperty.set(text);
        // The total is shown exactly as passed in, with no formatting here.
        $this$newItem.labelTextProperty.set(this.$total);
        return Unit.INSTANCE;
    }
}
