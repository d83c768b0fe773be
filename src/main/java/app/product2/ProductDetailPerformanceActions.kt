/*
 * Loads a product's net asset value history for the selected period and turns it into chart and
 * summary data. fetchNettAssetValue drives loading: it marks the state loading, clears the cached
 * chart, switches the sort order and later stores the repository result. buildPerformance and
 * buildSummary then look up the product's return info by that same sort order, so the sort order
 * doubles as the selected period name, and a set state.loader short-circuits chart building.
 */
package app.product2

import android.os.Bundle
import app.actions.ScopedViewModel
import app.chart.LineChartComponent.ChartEntry
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail
import com.quadenex.android.lib.tungku.data.BmoneyProductNav
import com.quadenex.android.lib.tungku.data.BmoneyProductReturnInfo
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import com.rensavan.android.lib.core.util.SimpleDate
import domain.ProductDetailApi
import kotlinx.coroutines.launch
import kyc.PerformanceChartData as PerformanceData
import kyc.PerformanceSummary
import app.sticky.formatSignedPercent
import com.rensavan.android.lib.core.util.CurrencyFormatter
import java.util.Calendar.HOUR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

class ProductDetailPerformanceActions(
    state: ProductDetailState,
    val repository: ProductDetailApi
) : ScopedViewModel<ProductPerformanceFragment, ProductDetailPerformanceActions, ProductDetailState>(state) {

    override fun onCreate(savedInstanceState: Bundle?) {
        fetchNettAssetValue(state.sortOrder)
    }

    /**
     * Calls made while a load is running are dropped, so at most one fetch is in flight; the
     * previous sort order is captured first so a failed fetch can put it back.
     */
    fun fetchNettAssetValue(sortOrderState: String) {
        val currentSortOrder = state.sortOrder

        if (state.navState !is DataState.Loading) {
            state.navState = DataState.Loading()
            // The cached chart is cleared so buildPerformance recomputes from the new series
            // instead of returning the old result.
            state.loader = null
            state.sortOrder = sortOrderState
            setState(state)
            launch(AppConstants.secondaryFormat) {
                state.navState = repository.fetchProductNavs(state.product.id, state.sortOrder)
                // Restore the previous sort order when loading fails
                if (state.navState is DataState.Error) {
                    state.sortOrder = currentSortOrder
                }
                setState(state)
            }
        }
    }

    fun buildPerformance(list: List<BmoneyProductNav>, product: BmoneyProductDetail): PerformanceData {
        if(state.loader != null) {
            return state.loader!!
        }
        val returnInfo: BmoneyProductReturnInfo = product.returnInfos.firstOrNull {
            it.name == state.sortOrder
        } ?: BmoneyProductReturnInfo()

        val xAxisList = ArrayList<SimpleDate?>()
        val entries = mutableListOf<ChartEntry>()

        // Points use the list position as x and the value as y, and each date goes to the parallel
        // x-axis list at the same index.
        list.forEachIndexed { index, nav ->
            xAxisList.add(nav.date)
            entries.add(ChartEntry(index.toFloat(), nav.value.toFloat()))
        }

        // The first and last dates are truncated to local midnight, falling back to now when
        // missing; an empty list makes both fall back, giving a zero-day span.
        var min = list.firstOrNull()?.date?.toDate()
        if(min == null)
            min = Date()
        val minCal = GregorianCalendar(TimeZone.getDefault())
        minCal.time = min
        minCal[HOUR] = 0
        minCal[MINUTE] = 0
        minCal[SECOND] = 0
        minCal[MILLISECOND] = 0
        minCal[HOUR_OF_DAY] = 0

        var max = list.lastOrNull()?.date?.toDate()
        if(max == null)
            max = Date()
        val maxCal = GregorianCalendar(TimeZone.getDefault())
        maxCal.time = max
        maxCal[HOUR] = 0
        maxCal[MINUTE] = 0
        maxCal[SECOND] = 0
        maxCal[MILLISECOND] = 0
        maxCal[HOUR_OF_DAY] = 0
        val timeDiffInMillis: Long = maxCal.timeInMillis - minCal.timeInMillis

        // Whole days by integer division: 1 March to 31 March gives 30 and keeps day-month labels,
        // while 1 January to 1 March gives 59 and switches to month-year labels.
        val dayDiff = timeDiffInMillis / (24 * 60 * 60 * 1000);

        val format = if (dayDiff <= 30) IndonesianDateFormats.shortDayMonthFormat else IndonesianDateFormats.monthShortYearFormat

        // Only periods with non-blank graph text become chart keys.
        val keys: List<GraphKey> =  product.returnInfos.filter {
            !it.graphText.isBlank()
        }.map {
             GraphKey(it.name, it.graphText)
        }
        return  PerformanceData(xAxisList, entries, describeReturn(returnInfo.amount),format, keys)
    }


    /**
     * The performance screen's summary of a product: the return of the selected period (its name,
     * signed percentage and trend key), the product type, its risk profile and its assets under
     * management in rupiah. A period the product does not list gives an empty return.
     */
    fun buildSummary(product: BmoneyProductDetail): PerformanceSummary {
        val returnInfo = product.returnInfos.firstOrNull { it.name == state.sortOrder } ?: BmoneyProductReturnInfo()
        return PerformanceSummary(
            returnInfo.nameText,
            returnInfo.percentage.formatSignedPercent(),
            describeReturn(returnInfo.amount),
            product.fundTypeText,
            product.riskProfile,
            CurrencyFormatter.instance.formatRupiah(product.assetUnderManagement)
        )
    }

    /**
     * Any amount that is neither above nor below zero, including zero and NaN, gives Neutral.
     */
    fun describeReturn(amount : Double) : String{
        return  if(amount > 0) {
            "profit"
        } else if (amount < 0){
            "loss"
        } else {
            "Neutral"
        }
    }
}
