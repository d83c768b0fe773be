/*
 * Click handler on the filter chip that opens a FilterSheet. The sheet is seeded with a number
 * derived from the listing's fundTypes, a listing type, the captured selected tags, the fund types
 * wrapped as a one-element list, and true. The sheet is then shown in the fragment's context.
 */
package app.fund.list;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import app.filter.FilterActions;
import app.filter.FilterSheet;
import app.sheet2.Sheet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lists.ListFactory;

public final class TrackFilterClick extends Lambda implements Function1 {
    public final ProductListingFragment owner;
    public final FundListState filters;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ProductListingFragment productListingFragment = owner;
        FundListState fundListState = filters;
        int index = ProductListingFragment.listIndex;
        // One more than the hash PerformanceClick uses, so the two sheets differ for the same
        // listing. Int addition wraps, so a hash of Integer.MAX_VALUE gives Integer.MIN_VALUE.
        int hashCode = ((FundListState) ((SortFilterPresenter) productListingFragment.getPresenter()).state).fundTypes.hashCode() + 1;
        // Any type other than "top_performance" is sent as "asset_class", including a type copied
        // from FundTabsAdapter's assetClass.
        FilterSheet filterSheet = new FilterSheet();
        ((FilterActions) filterSheet.getPresenter())
                .updateState(hashCode, Intrinsics.areEqual(fundListState.type, "top_performance") ? "top_performance" : "asset_class", fundListState.selectedTags, ListFactory.of(fundListState.fundTypes), true);
        // requireContext throws if the fragment is detached at click time.
        Sheet.SheetHelpers.show(filterSheet, productListingFragment.requireContext());
        return kotlin.Unit.INSTANCE;
    }

    public TrackFilterClick(ProductListingFragment owner, FundListState filters) {
        super(1);
        this.owner = owner;
        this.filters = filters;
    }
}
