/*
 * Fills an InformationViewState for the sort sheet from the listing state. Items come from the
 * default tags, the title from the current query, the footer from the sort title string, and the
 * highlighted entry from the index given at construction. It also sets enabled to false.
 */
package app.fund.list;

import app.information.InformationViewState;
import com.quadenex.android.R;
import kotlin.Unit;

public final class SortSheetDataInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Index of the entry to mark selected, passed through unchanged.
     */
    public final int selectedIndex;
    public final ProductListingFragment fragment;
    public final FundListState state;

    public SortSheetDataInit(FundListState fundListState, ProductListingFragment productListingFragment, int i) {
        super(1);
        this.state = fundListState;
        this.fragment = productListingFragment;
        this.selectedIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.setEnabled(false);
        informationViewState.setItems(this.state.getDefaultTags());
        informationViewState.setTitle(this.state.getQuery());
        String string = this.fragment.getString(R.string.sheet_title_sort);
        // Throws if getString returns null, before the footer is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sheet_title_sort)");
        informationViewState.setFooter(string);
        informationViewState.setSelectedIndex(this.selectedIndex);
        return Unit.INSTANCE;
    }
}
