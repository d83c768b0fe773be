/*
 * Sets up the sort sheet's view state. It marks the state disabled and turns each sort option from
 * the fragment, a string resource id, into its display string. Those strings become the items, the
 * selected sort key becomes the title, and the sort sheet string becomes the footer.
 */
package app.fund.list;

import kotlin.jvm.internal.Lambda;
import app.information.InformationViewState;
import collections.ListUtils;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SortSheetInit extends Lambda implements Function1 {
    public final ProductListFragment owner;
    public final String selectedSort;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.enabled = false;
        ProductListFragment productListFragment = owner;
        Iterable iterable = productListFragment.getSortOptions();
        // The list is presized through ListUtils.collectionSizeOrDefault, with 10 given as the
        // default argument.
        ArrayList<String> arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
        // Each option must be a Number holding a string resource id, and the output keeps the
        // input order; two ids, for example, give two strings in the same order.
        for (Number number : (Iterable<Number>) iterable) {
            arrayList.add(productListFragment.getString(number.intValue()));
        }
        informationViewState.setItems(arrayList);
        informationViewState.title = selectedSort;
        String string = this.owner.getString(com.quadenex.android.R.string.sheet_title_sort);
        // Throws if getString returns null, so the footer is never set to null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sheet_title_sort)");
        informationViewState.setFooter(string);
        return kotlin.Unit.INSTANCE;
    }

    public SortSheetInit(ProductListFragment owner, String selectedSort) {
        super(1);
        this.owner = owner;
        this.selectedSort = selectedSort;
    }
}
