package app.product2;

import app.product.ui.AssetAllocationInstrumentView;
import kotlin.Unit;

/**
 * Binds one asset allocation row: its name, progress value and percentage text.
 */
public final class SetRowValues extends mk.i_2 implements lk.l_2 {
    public final /* synthetic */ AssetSummary.AllocationItem row;

    public SetRowValues(AssetSummary.AllocationItem allocationItem) {
        super(1);
        this.row = allocationItem;
    }

    @Override
    public Object k(Object obj) {
        rg.f_2.k((AssetAllocationInstrumentView.State) obj, "$this$newItem");
        AssetAllocationInstrumentView.State state = (AssetAllocationInstrumentView.State) obj;
        state.labelTextProperty.set(this.row.name);
        // The bar is drawn from percent, while the shown label comes from percentageText; the two
        // are set separately, so both must be kept in step.
        state.progressProperty.set(this.row.percent);
        state.progressLabelTextProperty.set(this.row.percentageText);
        return Unit.INSTANCE;
    }
}
