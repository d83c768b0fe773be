/*
 * Binds one chart period option in a selection block. Its text is the period's graph name, it is
 * enabled, and it is marked selected when the period key equals the captured label.
 */
package app.product2;

import app.dropdown.HighContrastSelectionBlock;
import kotlin.Unit;

public final class PeriodItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ GraphKey period;
    public final /* synthetic */ String label;
    public final /* synthetic */ ProductPerformanceFragment host;

    public PeriodItemBinder(GraphKey graphKey, String str, ProductPerformanceFragment productPerformanceFragment) {
        super(1);
        this.period = graphKey;
        this.label = str;
        this.host = productPerformanceFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((HighContrastSelectionBlock.State) obj, "$this$newItem");
        HighContrastSelectionBlock.State state = (HighContrastSelectionBlock.State) obj;
        state.style.text = this.period.graphName;
        state.enabled = true;
        // Intrinsics.areEqual handles null, so equal strings select the item and a null label
        // matches only a null key.
        state.selected = kotlin.jvm.internal.Intrinsics.areEqual(this.period.key, this.label);
        // Each item gets its own handler bound to its own period.
        state.onClick = new PeriodSelectClick(this.host, this.period);
        return Unit.INSTANCE;
    }
}
