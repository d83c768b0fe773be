/*
 * Fills an asset allocation row view's state from one captured allocation item. The instrument
 * name becomes the label, its percent the progress, and its percentage text the progress label.
 */
package app.product2;

import app.product.ui.AssetAllocationInstrumentView;
import kotlin.Unit;

public final class SetRowValues extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ AssetSummary.AllocationItem row;

    public SetRowValues(AssetSummary.AllocationItem allocationItem) {
        super(1);
        this.row = allocationItem;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AssetAllocationInstrumentView.State) obj, "$this$newItem");
        AssetAllocationInstrumentView.State state = (AssetAllocationInstrumentView.State) obj;
        state.labelTextProperty.set(this.row.name);
        // Progress and its text are set from separate fields, with no conversion between them
        // here.
        state.progressProperty.set(this.row.percent);
        state.progressLabelTextProperty.set(this.row.percentageText);
        return Unit.INSTANCE;
    }
}
