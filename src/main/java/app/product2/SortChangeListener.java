/*
 * Tab listener that writes the selected tab position into the product detail page state and pushes
 * that state back through setState; reselection and unselection are ignored.
 */
package app.product2;

import app.mvi.MviActions;
import com.google.android.material.tabs.TabLayout;

public final class SortChangeListener implements TabLayout.OnTabSelectedListener {
    public final ProductDetailFragment this$0;

    public SortChangeListener(ProductDetailFragment productdetailfragment) {
        this.this$0 = productdetailfragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MviActions actions = (ProductDetailActions) this.this$0.getActions();
        // A null tab is treated as position 0.
        int index = tab == null ? 0 : tab.getPosition();
        Object state = actions.state;
        ((ProductDetailPageState) state).selectedPosition = index;
        actions.setState(state);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
