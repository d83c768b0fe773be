/*
 * Robolectric test of SortOptionSelector, which takes a sort sheet label and a ProductListActions
 * and is invoked on an activity. A known label sets savedFundType and savedSortKey. Any label,
 * known or not, sets productsState back to Idle so that the list is requested again.
 */
package app.fund.list

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.state.DataState
import com.quadenex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fund list's sort sheet answer, as ProductListActions runs it on the activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SortOptionSelectorTest {
    @Test
    fun aSortLabelSetsTheFieldAndOrderAndAnUnknownOneKeepsThemButStillReloads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val actions = ProductListActions(FundFilterViewModel())

        SortOptionSelector(activity.getString(R.string.sheet_sort_net_asset_ascending), actions).invoke(activity)
        assertEquals("net_asset_value", actions.state.savedFundType)
        assertEquals("asc", actions.state.savedSortKey)
        // The list is requested again from its first page: its state goes back to loading.
        assertTrue(actions.state.productsState is DataState.Idle)

        // Success is set first, so the return to Idle after the unknown label can only come from
        // that call.
        actions.state.productsState = DataState.Success(emptyList())
        SortOptionSelector("Nama", actions).invoke(activity)
        // Nama matches no option, so both values from the earlier label stay as they were.
        assertEquals("net_asset_value", actions.state.savedFundType)
        assertEquals("asc", actions.state.savedSortKey)
        assertTrue(actions.state.productsState is DataState.Idle)
    }
}
