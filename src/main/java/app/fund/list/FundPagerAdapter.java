/*
 * Supplies one ProductListingFragment per tab of the container. Each page is preset to a fund
 * category chosen from its position and to the "top_performance" listing type. The page count is
 * the size of the container's tabs list, read on every call.
 */
package app.fund.list;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FundPagerAdapter extends FragmentStateAdapter {
    public final ProductListingContainerFragment pager;

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return pager.tabs.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        BaseMviFragment<ProductListingFragment, SortFilterPresenter, FundListState> baseMviFragment;
        String fundTypes;
        // Position 0 maps to "money_market", position 1 to "fixed_income", position 2 to
        // "mixed_asset", and any other position, for example 3 or 7, to "equity".
        if (position == 0) {
            baseMviFragment = new ProductListingFragment();
            fundTypes = "money_market";
        } else if (position == 1) {
            baseMviFragment = new ProductListingFragment();
            fundTypes = "fixed_income";
        } else if (position != 2) {
            baseMviFragment = new ProductListingFragment();
            fundTypes = "equity";
        } else {
            baseMviFragment = new ProductListingFragment();
            fundTypes = "mixed_asset";
        }
        // The values are written into the new fragment's presenter state before the fragment is
        // returned, so the page starts with its category already set.
        MviActions presenter = (SortFilterPresenter) baseMviFragment.getPresenter();
        FundListState fundListState = (FundListState) presenter.state;
        Objects.requireNonNull(fundListState);
        Intrinsics.checkNotNullParameter(fundTypes, "<set-?>");
        fundListState.fundTypes = fundTypes;
        FundListState fundListState2 = (FundListState) presenter.state;
        Objects.requireNonNull(fundListState2);
        // Every page built here gets the same type, so TrackFilterClick passes "top_performance"
        // to the filter sheet for these pages.
        fundListState2.type = "top_performance";
        return baseMviFragment;
    }

    public FundPagerAdapter(ProductListingContainerFragment productListingContainerFragment) {
        super(productListingContainerFragment);
        this.pager = productListingContainerFragment;
    }
}
