package app.fund.list

import androidx.fragment.app.FragmentActivity
import com.quadenex.android.R

/**
 * The fund list's sort sheet result: maps the chosen label to the sort key and field that the
 * product request takes, as SortOptionClickHandler does for the filter result list, then reloads
 * the list from its first page. A label that matches no option keeps the sort as it was.
 */
class SortTypeChangeAction(
    private val sortType: String,
    private val actions: ProductListActions
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val state = actions.state
        when (sortType) {
            activity.getString(R.string.sheet_sort_net_asset_ascending) -> {
                state.savedSortKey = "asc"
                state.savedFundType = "net_asset_value"
            }
            activity.getString(R.string.sheet_sort_net_asset_descending) -> {
                state.savedSortKey = "desc"
                state.savedFundType = "net_asset_value"
            }
            activity.getString(R.string.sheet_sort_return) -> {
                state.savedSortKey = "desc"
                state.savedFundType = "return"
            }
        }
        actions.fetchProductList(false)
    }
}
