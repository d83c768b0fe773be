/*
 * Figures for the bukareksa part of a holding, nested in BmoneyMutualFundPortfolioCommon. Every
 * value is a Double that reads 0.0 when its key is absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyMutualFundPortfolioBukareksa : Serializable {
    @SerializedName("current")
    val current: Double = 0.0

    @SerializedName("growth")
    val growth: Double = 0.0

    @SerializedName("growth_percentage")
    val growthPercentage: Double = 0.0

    @SerializedName("initial")
    val initial: Double = 0.0

    @SerializedName("unit")
    val unit: Double = 0.0
}
