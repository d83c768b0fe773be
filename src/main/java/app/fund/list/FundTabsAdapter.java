/*
 * Single-page pager adapter. Its one ProductListingFragment takes its settings from the
 * container's SortFilterState: sortOrder becomes the page's fundTypes, and assetClass becomes its
 * type.
 */
package app.fund.list;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FundTabsAdapter extends FragmentStateAdapter {
    public final ProductListingContainerFragment pager;

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Both values are read when the page is created, so later changes to the container state
        // do not reach a page that already exists.
        String fundTypes = ((SortFilterState) ((FundTabsPresenter) pager.getPresenter()).state).sortOrder;
        String type = ((SortFilterState) ((FundTabsPresenter) pager.getPresenter()).state).assetClass;
        // Throws if either value is null, before any fragment is created.
        Intrinsics.checkNotNullParameter(fundTypes, "fundTypes");
        Intrinsics.checkNotNullParameter(type, "type");
        BaseMviFragment<ProductListingFragment, SortFilterPresenter, FundListState> productListingFragment = new ProductListingFragment();
        MviActions presenter = (SortFilterPresenter) productListingFragment.getPresenter();
        FundListState fundListState = (FundListState) presenter.state;
        Objects.requireNonNull(fundListState);
        fundListState.fundTypes = fundTypes;
        FundListState fundListState2 = (FundListState) presenter.state;
        Objects.requireNonNull(fundListState2);
        fundListState2.type = type;
        return productListingFragment;
    }

    public FundTabsAdapter(ProductListingContainerFragment productListingContainerFragment) {
        super(productListingContainerFragment);
        this.pager = productListingContainerFragment;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so createFragment is only asked for position 0 and does not
        // use its argument.
        return 1;
    }
}
