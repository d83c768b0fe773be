/*
 * Opens the fund list from a link's type, fund_type and filter_key query values. A blank or
 * missing filter_key opens the tabbed listing container. There, type becomes the asset class and,
 * when fund_type is one of four known names, that name becomes the sort order. A non-blank
 * filter_key opens the plain product list instead, with the key stored as its search query and
 * added to its selected types.
 */
package app.deeplink;

import app.fund.list.FundFilterViewModel;
import app.fund.list.FundTabsPresenter;
import app.fund.list.ProductListActions;
import app.fund.list.ProductListFragment;
import app.fund.list.ProductListingContainerFragment;
import app.fund.list.SortFilterState;
import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

import java.util.Objects;

public final class FundListRoute extends Lambda implements Function1 {
    public static final FundListRoute INSTANCE = new FundListRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        String type = signal.queryParams.getString("type");
        String fundType = signal.queryParams.getString("fund_type");
        String filterKey = signal.queryParams.getString("filter_key");

        // Blank means empty or whitespace only, so a filter_key of spaces still opens the
        // container.
        if (filterKey == null || StringsKt.isBlank(filterKey)) {
            NavigationHelper navigationHelper = NavigationHelper.instance;
            BaseMviFragment<ProductListingContainerFragment, FundTabsPresenter, SortFilterState> fragment = new ProductListingContainerFragment();
            SortFilterState state = fragment.getPresenter().state;
            Objects.requireNonNull(state);
            // A null type leaves the state's existing asset class as it was.
            if (type != null) state.assetClass = type;
            MviActions presenter = (FundTabsPresenter) fragment.getPresenter();
            String sortOrder;
            // Switches on the hash of fund_type, then confirms with equals, so only an exact match
            // of one of the four names sets the sort order. A null fund_type is switched as 0; it
            // and any unknown value leave the sort order unset.
            switch (fundType == null ? 0 : fundType.hashCode()) {
                case -1295475003:
                    sortOrder = "equity";
                    if (!fundType.equals("equity")) {
                        break;
                    }
                    ((SortFilterState) presenter.state).setSortOrder(sortOrder);
                    break;
                case -960096101:
                    sortOrder = "money_market";
                    if (!fundType.equals("money_market")) {
                        break;
                    }
                    ((SortFilterState) presenter.state).setSortOrder(sortOrder);
                    break;
                case 315698388:
                    sortOrder = "fixed_income";
                    if (!fundType.equals("fixed_income")) {
                        break;
                    }
                    ((SortFilterState) presenter.state).setSortOrder(sortOrder);
                    break;
                case 1694675372:
                    sortOrder = "mixed_asset";
                    if (!fundType.equals("mixed_asset")) {
                        break;
                    }
                    ((SortFilterState) presenter.state).setSortOrder(sortOrder);
                    break;
                default:
                    break;
            }
            navigationHelper.navigateFragment(signal, fragment);
        } else {
            NavigationHelper navigationHelper2 = NavigationHelper.instance;
            BaseMviFragment<ProductListFragment, ProductListActions, FundFilterViewModel> fragment = new ProductListFragment();
            MviActions presenter = (ProductListActions) fragment.getPresenter();
            Intrinsics.checkNotNullParameter(filterKey, "filterKey");
            FundFilterViewModel state = (FundFilterViewModel) presenter.state;
            Objects.requireNonNull(state);
            Intrinsics.checkNotNullParameter(filterKey, "<set-?>");
            // The key is first stored as searchQuery and then read back from it into
            // selectedTypes, so it also counts as a selected type.
            state.searchQuery = filterKey;
            FundFilterViewModel state2 = (FundFilterViewModel) presenter.state;
            state2.selectedTypes.add(state2.searchQuery);
            navigationHelper2.navigateFragment(signal, fragment);
        }
        return Unit.INSTANCE;
    }

    public FundListRoute() {
        super(1);
    }
}
