/*
 * Same four totals as the group summary, plus a private flag that is read only through
 * isAllPortfolioIncluded.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyBukareksaPortfolioSummary : Serializable {
    @SerializedName("initial")
    val initial: Double = 0.0

    @SerializedName("current")
    val current: Double = 0.0

    @SerializedName("growth")
    val growth: Double = 0.0

    @SerializedName("growth_percentage")
    val growthPercentage: Double = 0.0

    @SerializedName("all_portfolio_included")
    private var allPortfolioIncluded: Boolean = false

    /**
     * False unless the JSON sets all_portfolio_included to true.
     */
    fun isAllPortfolioIncluded(): Boolean {
        return allPortfolioIncluded
    }
}
