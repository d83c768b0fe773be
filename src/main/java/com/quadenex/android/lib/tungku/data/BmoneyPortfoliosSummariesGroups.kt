/*
 * One group within BmoneyPortfoliosSummaries, identified by type and a display text. It holds the
 * group's product count, totals, growth and share of the whole portfolio. Numbers read zero when
 * absent, while type and typeText stay null.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPortfoliosSummariesGroups : Serializable {
    @SerializedName("type")
    val type: String? = null

    @SerializedName("type_text")
    val typeText: String? = null

    @SerializedName("products_count")
    val productsCount: Long = 0

    @SerializedName("initial")
    val initial: Double = 0.0

    @SerializedName("current")
    val current: Double = 0.0

    @SerializedName("growth")
    val growth: Double = 0.0

    @SerializedName("growth_percentage")
    val growthPercentage: Double = 0.0

    @SerializedName("portfolio_percentage")
    val portfolioPercentage: Double = 0.0

    @SerializedName("bukareksa")
    val bukareksa: BmoneyBukareksaPortfolioGroupSummary? = null
}
