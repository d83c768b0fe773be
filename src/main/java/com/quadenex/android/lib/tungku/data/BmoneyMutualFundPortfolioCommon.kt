/*
 * Open base holding the numeric figures shared by BmoneyMutualFundPortfolio and
 * BmoneyMutualFundPortfolioDetail, which differ only in their product type. Gson fills inherited
 * fields too. If a subclass declared a field reusing one of these serialized names, Gson would
 * refuse the class, so new subclass keys must be distinct.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BmoneyMutualFundPortfolioCommon : Serializable {
    @SerializedName("available_unit")
    val availableUnit: Double = 0.0

    @SerializedName("current")
    val current: Double = 0.0

    @SerializedName("growth")
    val growth: Double = 0.0

    @SerializedName("growth_percentage")
    val growthPercentage: Double = 0.0

    @SerializedName("initial")
    val initial: Double = 0.0

    @SerializedName("max_nominal_all_unit")
    val maxNominalAllUnit: Double = 0.0

    @SerializedName("nav_per_unit")
    val navPerUnit: Double = 0.0

    /**
     * This is the only whole-number figure here. A fractional JSON value for this key fails to
     * parse as a Long.
     */
    @SerializedName("outstanding_nominal")
    val outstandingNominal: Long = 0

    @SerializedName("outstanding_unit")
    val outstandingUnit: Double = 0.0

    @SerializedName("unit")
    val unit: Double = 0.0

    /**
     * Nullable with no default, so it is null whenever the key is missing.
     */
    @SerializedName("bukareksa")
    val bukareksa: BmoneyMutualFundPortfolioBukareksa? = null
}
