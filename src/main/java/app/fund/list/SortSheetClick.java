/*
 * Opens the sort InformationSheet for the product list screen. It seeds the sheet through
 * SortSheetInit with the fragment and the sort key captured when the chip was built, then shows
 * the sheet in the fragment's context.
 */
package app.fund.list;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import app.information.InformationPresenter;
import app.information.InformationSheet;
import app.sheet2.Sheet;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SortSheetClick extends Lambda implements Function1 {
    public final ProductListFragment fragment;
    public final String sortKey;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ProductListFragment productListFragment = fragment;
        String selectedSort = sortKey;
        int flag = ProductListFragment.DEFAULT_FLAG;
        // Throws NullPointerException if the handler was built with a null fragment, before any
        // sheet is created.
        Objects.requireNonNull(productListFragment);
        // The sheet's state is set through its presenter before show is called, so the sheet
        // appears with its items already in place.
        InformationSheet informationSheet = new InformationSheet();
        ((InformationPresenter) informationSheet.getPresenter()).updateState(new SortSheetInit(productListFragment, selectedSort));
        // requireContext throws if the fragment is detached at click time.
        Sheet.SheetHelpers.show(informationSheet, productListFragment.requireContext());
        return kotlin.Unit.INSTANCE;
    }

    public SortSheetClick(ProductListFragment fragment, String sortKey) {
        super(1);
        this.fragment = fragment;
        this.sortKey = sortKey;
    }
}
