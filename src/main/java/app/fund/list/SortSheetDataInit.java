package app.fund.list;

import app.information.InformationViewState;
import com.quadenex.android.R;
import kotlin.Unit;

/**
 * Fills the sort sheet with the default tags as options, the current query as title and the given
 * index preselected.
 */
public final class SortSheetDataInit extends mk.i_2 implements lk.l_2 {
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
    public final Object k(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        rg.f_2.k(informationViewState, "$this$initData");
        // The sheet is set to disabled; the selected index is applied last, after the items exist.
        informationViewState.setEnabled(false);
        informationViewState.setItems(this.state.getDefaultTags());
        informationViewState.setTitle(this.state.getQuery());
        String string = this.fragment.getString(R.string.sheet_title_sort);
        rg.f_2.i(string, "getString(R.string.sheet_title_sort)");
        informationViewState.setFooter(string);
        informationViewState.setSelectedIndex(this.selectedIndex);
        return Unit.INSTANCE;
    }
}
