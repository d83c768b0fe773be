/*
 * Binds a TabsComponent.TabsState from the owning container fragment. The fragment's tabs become
 * the items, position 0 is selected, and a SortTabSelectionListener is attached so that later tab
 * changes reach the fragment's presenter state.
 */
package app.fund.list;

import app.tabs.TabsComponent;
import kotlin.Unit;

public final class SortMenuBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListingContainerFragment $owner;

    public SortMenuBinder(ProductListingContainerFragment productListingContainerFragment) {
        super(1);
        this.$owner = productListingContainerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((TabsComponent.TabsState) obj).setItems(this.$owner.tabs);
        ((TabsComponent.TabsState) obj).setSelectedPosition(0);
        ((TabsComponent.TabsState) obj).setListener(new SortTabSelectionListener(this.$owner));
        return Unit.INSTANCE;
    }
}
