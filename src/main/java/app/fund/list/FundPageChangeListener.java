/*
 * Keeps the container presenter's selected tab in step with the pager. It writes each newly
 * selected page position into SortFilterState.selectedIndex, then passes that state back through
 * setState.
 */
package app.fund.list;

import androidx.viewpager2.widget.ViewPager2;
import app.mvi.MviActions;

public final class FundPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ProductListingContainerFragment pager;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        MviActions presenter = (FundTabsPresenter) pager.getPresenter();
        Object state = presenter.state;
        ((SortFilterState) state).selectedIndex = position;
        presenter.setState(state);
    }

    public FundPageChangeListener(ProductListingContainerFragment productListingContainerFragment) {
        super();
        this.pager = productListingContainerFragment;
    }
}
