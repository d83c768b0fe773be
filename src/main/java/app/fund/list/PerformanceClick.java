/*
 * Click handler for the sort chip of a product listing that opens an InformationSheet. It computes
 * an int from the hash of the presenter's fundTypes string. That int, the captured FundListState
 * and the fragment go into a SortSheetDataInit, which is applied through the sheet presenter's
 * updateState before the sheet is shown.
 */
package app.fund.list;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import app.information.InformationPresenter;
import app.information.InformationSheet;
import app.sheet2.Sheet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceClick extends Lambda implements Function1 {
    public final ProductListingFragment owner;
    public final FundListState filters;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ProductListingFragment productListingFragment = owner;
        FundListState fundListState = filters;
        int index = ProductListingFragment.listIndex;
        // This reads fundTypes from the presenter's current state, not from the captured filters.
        // TrackFilterClick adds one to the same hash, so for one listing the two sheets get
        // different numbers.
        int hashCode = ((FundListState) ((SortFilterPresenter) productListingFragment.getPresenter()).state).fundTypes.hashCode();
        InformationSheet informationSheet = new InformationSheet();
        ((InformationPresenter) informationSheet.getPresenter()).updateState(new SortSheetDataInit(fundListState, productListingFragment, hashCode));
        // requireContext throws if the fragment is detached when the click arrives.
        Sheet.SheetHelpers.show(informationSheet, productListingFragment.requireContext());
        return kotlin.Unit.INSTANCE;
    }

    public PerformanceClick(ProductListingFragment owner, FundListState filters) {
        super(1);
        this.owner = owner;
        this.filters = filters;
    }
}
