/*
 * Totals across portfolios, plus the list of BmoneyGeneralPortfolio rows under the JSON key
 * "portofolios". The list is empty when that key is absent, and the private total initial cannot
 * be read from outside.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyGeneralPortfoliosSummaries : Serializable {

    @SerializedName("total_initial")
    private var totalInitial: Double = 0.0

    @SerializedName("total_current")
    val totalCurrent: Double = 0.0

    @SerializedName("total_growth")
    val totalGrowth: Double = 0.0

    @SerializedName("total_growth_percentage")
    val totalGrowthPercentage: Double = 0.0

    @SerializedName("portofolios")
    val portofolios: List<BmoneyGeneralPortfolio> = emptyList()

}
