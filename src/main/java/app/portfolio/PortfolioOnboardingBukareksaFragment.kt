/*
 * Fetches the portfolio summaries once per view. On failure it shows an offline row whose retry
 * repeats the fetch. On success it shows a title, the partner part's value with zero standing in
 * for each missing figure, and a button that opens PortfolioLinkingFragment as a sheet.
 */
package app.portfolio

import androidx.lifecycle.lifecycleScope
import app.portfolio2.PortfolioLinkingFragment
import app.sheet2.Sheet
import app.state.DataState
import com.quadenex.android.R
import kotlinx.coroutines.launch

/**
 * Asks the user to link the partner-app portfolio while it is not linked yet: the partner part's
 * value, and the action that opens the linking sheet.
 */
class PortfolioOnboardingBukareksaFragment : PortfolioScreen() {
    override fun load() {
        // Each load builds a new set of use cases, so a retry also builds a fresh repository
        // lookup.
        val loads = PortfolioLoads()
        viewLifecycleOwner.lifecycleScope.launch {
            val summary = loads.summaries.fetchPortfolioSummariesAsync(false)
            val part = (summary as? DataState.Success)?.data?.bukareksa
            showRows(if (summary !is DataState.Success) listOf(offlineRow { load() }) else listOf(
                titleRow(getString(R.string.portfolio_linking_draggable_title_connect)),
                valueRow(getString(R.string.portfolioSummaryScreen_detail_value_bukareksa), "", null,
                    part?.current ?: 0.0, part?.growth ?: 0.0, part?.growthPercentage ?: 0.0),
                actionRow(getString(R.string.portfolio_linking_draggable_title)) {
                    Sheet.SheetHelpers.show(PortfolioLinkingFragment(), requireContext())
                }
            ))
        }
    }
}
