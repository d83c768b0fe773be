/*
 * TabLayout listener that writes the selected tab's position into the SortFilterState of the
 * owning fragment's FundTabsPresenter. The unselect and reselect callbacks do nothing.
 */
package app.fund.list;

import app.mvi.MviActions;

public final class SortTabSelectionListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final ProductListingContainerFragment owner;

    public SortTabSelectionListener(ProductListingContainerFragment productListingContainerFragment) {
        this.owner = productListingContainerFragment;
    }

    // Stores the position of the chosen tab in the presenter state.
    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        MviActions presenter = (FundTabsPresenter) this.owner.getPresenter();
        // A null tab counts as position 0, so the stored index is never left unset by this call.
        int position = tab == null ? 0 : tab.getPosition();
        Object state = presenter.state;
        ((SortFilterState) state).selectedIndex = position;
        // The same state object, changed in place, is passed back through setState instead of only
        // being mutated.
        presenter.setState(state);
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }
}
