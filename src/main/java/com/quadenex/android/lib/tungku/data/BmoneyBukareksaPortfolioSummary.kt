package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * This matches the group summary, plus a flag saying whether every portfolio was counted.
 */
class BmoneyBukareksaPortfolioSummary : Serializable {
    @b_2("initial")
    val initial: Double = 0.0

    @b_2("current")
    val current: Double = 0.0

    @b_2("growth")
    val growth: Double = 0.0

    @b_2("growth_percentage")
    val growthPercentage: Double = 0.0

    /**
     * False by default and read only through isAllPortfolioIncluded.
     */
    @b_2("all_portfolio_included")
    private var allPortfolioIncluded: Boolean = false

    fun isAllPortfolioIncluded(): Boolean {
        return allPortfolioIncluded
    }
}
