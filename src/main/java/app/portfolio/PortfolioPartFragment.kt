/*
 * Loads the summary and then the held funds, and lists the part's total followed by one row per
 * fund with its value in that part. Only the summary decides success: if the fund list fails,
 * there are simply no fund rows while the total still shows. In the partner part, a fund without
 * partner figures is dropped. In either part, a fund whose value is zero or less is dropped, and
 * the count in the total's caption is the number of funds kept.
 */
package app.portfolio

import androidx.lifecycle.lifecycleScope
import app.drawable.DrawableWrapper
import app.state.DataState
import com.quadenex.android.R
import kotlinx.coroutines.launch

/**
 * A part of the portfolio, as the summary header's tiles open it: the value and profit of the
 * part, then each fund held in it with its value and profit there. [partner] picks the part held
 * in the partner app (the summary's bukareksa figures) over the one held in BMoney.
 */
abstract class PortfolioPartFragment(private val partner: Boolean) : PortfolioScreen() {
    override fun load() {
        val loads = PortfolioLoads()
        viewLifecycleOwner.lifecycleScope.launch {
            val summary = loads.summaries.fetchPortfolioSummariesAsync(false)
            val funds = loads.funds()
            val rows = mutableListOf(titleRow(getString(R.string.portfolioSummaryScreen_detail_title)))
            if (summary !is DataState.Success) {
                rows.add(offlineRow { load() })
            } else {
                // The value, the profit and its share of the invested amount, in this part.
                val held = (funds as? DataState.Success)?.data.orEmpty().mapNotNull { fund ->
                    val figures = if (partner) fund.bukareksa?.let { Triple(it.current, it.growth, it.growthPercentage) }
                        else Triple(fund.current, fund.growth, fund.growthPercentage)
                    // Example: a fund worth 0.0 in this part is neither listed nor counted.
                    figures?.takeIf { it.first > 0.0 }?.let { fund.product to it }
                }
                val data = summary.data
                // The partner total takes the summary's own partner percentage. The other part's
                // total derives its percentage through calculateValue, from the growth and the
                // initial amount, with 0.0 for the two other inputs.
                val total = if (partner) data.bukareksa.let { Triple(it?.current ?: 0.0, it?.growth ?: 0.0, it?.growthPercentage ?: 0.0) }
                    else Triple(data.current, data.growth, loads.summaries.calculateValue(data.growth, 0.0, data.initial, 0.0))
                val title = getString(if (partner) R.string.portfolioSummaryScreen_detail_value_bukareksa
                    else R.string.portfolioSummaryScreen_detail_value_bmoney)
                rows.add(valueRow(title, getString(R.string.portfolio_summary_product_count, held.size.toString()), null,
                    total.first, total.second, total.third))
                held.forEach { (product, figures) ->
                    val manager = product?.investmentManager
                    // A blank or missing icon URL gives no icon at all rather than an empty image.
                    val icon = manager?.iconUrl?.takeIf { it.isNotBlank() }?.let { DrawableWrapper(it) }
                    // A fund with no product still shows its figures, with an empty name and
                    // caption.
                    rows.add(valueRow(product?.fundName.orEmpty(), manager?.name.orEmpty(), icon, figures.first, figures.second, figures.third))
                }
            }
            showRows(rows)
        }
    }
}
