/*
 * Summary across all portfolios: totals, per-type groups and an optional bukareksa summary. groups
 * is empty, not null, when absent, so it can be iterated directly, while bukareksa stays null.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPortfoliosSummaries : Serializable {
    @SerializedName("initial")
    val initial: Double = 0.0

    @SerializedName("current")
    val current: Double = 0.0

    @SerializedName("growth")
    val growth: Double = 0.0

    @SerializedName("growth_percentage")
    val growthPercentage: Double = 0.0

    @SerializedName("groups")
    val groups: List<BmoneyPortfoliosSummariesGroups> = emptyList()

    @SerializedName("bukareksa")
    val bukareksa: BmoneyBukareksaPortfolioSummary? = null
}
