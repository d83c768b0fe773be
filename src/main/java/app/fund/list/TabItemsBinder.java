/*
 * Builds a TabsComponent.TabsState from the host's product_listing_tab string array, one
 * TabItemState per label in array order, and then selects the tab at the captured index.
 */
package app.fund.list;

import app.tabitem.TabItemView;
import app.tabs.TabsComponent;
import app.tabitem.TabItemView.TabItemState;
import com.quadenex.android.R;
import java.util.ArrayList;
import kotlin.Unit;

public final class TabItemsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListingContainerFragment $host;
    public final int $tabIndex;

    public TabItemsBinder(ProductListingContainerFragment productListingContainerFragment, int tabIndex) {
        super(1);
        this.$host = productListingContainerFragment;
        // Becomes the final selected position; nothing here checks it against the array length.
        this.$tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // One tab per label of the product listing tab array.
        ArrayList<TabItemView.TabItemState> tabs = new ArrayList<>();
        // Read from resources on each bind, so the labels follow the current configuration.
        String[] stringArray = this.$host.getResources().getStringArray(R.array.product_listing_tab);
        for (String label : stringArray) {
            TabItemView.TabItemState item = new TabItemState();
            item.title = label;
            tabs.add(item);
        }
        ((TabsComponent.TabsState) obj).setItems(tabs);
        ((TabsComponent.TabsState) obj).setSelectedPosition(0);
        ((TabsComponent.TabsState) obj).setSelectedPosition(this.$tabIndex);
        return Unit.INSTANCE;
    }
}
