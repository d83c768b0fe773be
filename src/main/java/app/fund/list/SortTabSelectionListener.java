package app.fund.list;

import app.arch.StateActions;

/**
 * Tab listener that records the chosen tab position in the owner's presenter state.
 */
public final class SortTabSelectionListener implements ig.b_2.d_2 {
    public final ProductListingContainerFragment owner;

    public SortTabSelectionListener(ProductListingContainerFragment productListingContainerFragment) {
        this.owner = productListingContainerFragment;
    }

    // Stores the position of the chosen tab in the presenter state.
    @Override
    public final void e(ig.b_2.f_2 tab) {
        StateActions presenter = (FundTabsPresenter) this.owner.getActions();
        // A null tab counts as position 0, the first tab.
        int position = tab == null ? 0 : tab.d;
        Object state = presenter.state;
        ((SortFilterState) state).selectedIndex = position;
        // The state is written back so the presenter sees the new index.
        presenter.setState(state);
    }

    @Override
    public final void f(ig.b_2.f_2 tab) {
    }

    @Override
    public final void c(ig.b_2.f_2 tab) {
    }
}
