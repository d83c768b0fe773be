package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Totals are stored as given, not summed from portofolios, and the list defaults to empty.
 */
class BmoneyGeneralPortfoliosSummaries : Serializable {

    @b_2("total_initial")
    private var totalInitial: Double = 0.0

    @b_2("total_current")
    val totalCurrent: Double = 0.0

    @b_2("total_growth")
    val totalGrowth: Double = 0.0

    @b_2("total_growth_percentage")
    val totalGrowthPercentage: Double = 0.0

    @b_2("portofolios")
    val portofolios: List<BmoneyGeneralPortfolio> = emptyList()

}
