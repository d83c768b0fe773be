/*
 * Applies a chosen sort option to a ProductListActions state and reloads the product list. The
 * option text is matched against three localized labels read through the activity. A match writes
 * a field name into savedFundType and a direction into savedSortKey, for example the return label
 * gives return and desc. After that, fetchProductList(false) runs.
 */
package app.fund.list;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.quadenex.android.R;
import kotlin.Unit;

public final class SortOptionSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $sortOption;
    public final ProductListActions $filterState;

    public SortOptionSelector(String str, ProductListActions productListActions) {
        super(1);
        this.$sortOption = str;
        this.$filterState = productListActions;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (FragmentActivity) obj;
        // Intrinsics.areEqual is null-safe, so a null option matches none of the labels and does
        // not throw.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.$sortOption, activity.getString(R.string.sheet_sort_net_asset_ascending))) {
            FundFilterViewModel fundFilterViewModel = this.$filterState.state;
            fundFilterViewModel.savedFundType = "net_asset_value";
            fundFilterViewModel.savedSortKey = "asc";
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(this.$sortOption, activity.getString(R.string.sheet_sort_net_asset_descending))) {
            FundFilterViewModel fundFilterViewModel2 = this.$filterState.state;
            fundFilterViewModel2.savedFundType = "net_asset_value";
            fundFilterViewModel2.savedSortKey = "desc";
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(this.$sortOption, activity.getString(R.string.sheet_sort_return))) {
            FundFilterViewModel fundFilterViewModel3 = this.$filterState.state;
            fundFilterViewModel3.savedFundType = "return";
            fundFilterViewModel3.savedSortKey = "desc";
        }
        // This runs after every call, including when no label matched and the saved values stayed
        // unchanged.
        this.$filterState.fetchProductList(false);
        return Unit.INSTANCE;
    }
}
