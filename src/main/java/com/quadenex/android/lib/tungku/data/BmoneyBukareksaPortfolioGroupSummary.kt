/*
 * Portfolio group totals: initial value, current value, growth and growth percentage as Doubles,
 * each 0.0 when its key is missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyBukareksaPortfolioGroupSummary : Serializable {

    @SerializedName("initial")
    val initial: Double = 0.0

    @SerializedName("current")
    val current: Double = 0.0

    @SerializedName("growth")
    val growth: Double = 0.0

    @SerializedName("growth_percentage")
    val growthPercentage: Double = 0.0
}
