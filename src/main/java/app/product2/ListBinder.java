/*
 * Binds the product detail tab bar: items come from the fragment's tab list, the scroll offset
 * resets to 0, and the selected tab comes from the page state. A SortChangeListener writes later
 * tab choices back into that same state.
 */
package app.product2;

import app.tabs.TabsComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListBinder extends Lambda implements Function1 {
    public final ProductDetailFragment this$0;
    public final ProductDetailPageState $sortState;

    public ListBinder(ProductDetailFragment productdetailfragment, ProductDetailPageState productDetailPageState) {
        super(1);
        this.this$0 = productdetailfragment;
        this.$sortState = productDetailPageState;
    }

    @Override
    public Object invoke(Object o) {
        TabsComponent.TabsState $this$bind = (TabsComponent.TabsState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.setItems((List) this.this$0.tabItems.getValue());
        $this$bind.setScrollOffset(0);
        // Restores the tab saved in the page state, so a rebind keeps the user's choice.
        $this$bind.setSelectedPosition(this.$sortState.selectedPosition);
        $this$bind.setListener(new SortChangeListener(this.this$0));
        return Unit.INSTANCE;
    }
}
