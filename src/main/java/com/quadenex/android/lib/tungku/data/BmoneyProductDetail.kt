/*
 * Product detail: every BmoneyProduct field plus currentMinSubscription, which reads 0.0 when
 * absent.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

class BmoneyProductDetail : BmoneyProduct() {
    @SerializedName("current_min_subscription")
    val currentMinSubscription: Double = 0.toDouble()

    /**
     * This shadows BmoneyProduct.FundTypes. Unqualified uses inside this class resolve to this
     * copy and to these constants, which hold the same strings as the parent's.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(MONEY_MARKET, FIXED_INCOME, EQUITY, MIXED_ASSET)
    annotation class FundTypes

    companion object {
        const val MONEY_MARKET = "money_market"
        const val FIXED_INCOME = "fixed_income"
        const val EQUITY = "equity"
        const val MIXED_ASSET = "mixed_asset"
    }
}
