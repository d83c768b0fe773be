/*
 * Holds one listed fund from JSON: id, icon address, name, type code and display text, a return
 * value with its label, tags, an asset total and a nav object. Numbers default to zero and texts
 * to empty strings.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTopProductItem : Serializable {
    @SerializedName("return_text")
    var returnText: String = ""
        private set

    @SerializedName("return_value")
    var returnValue: Double = 0.toDouble()
        private set

    @SerializedName("id")
    var id: Long = 0L
        private set

    @SerializedName("icon_url")
    var iconUrl: String = ""
        private set

    @SerializedName("fund_name")
    var fundName: String = ""
        private set

    /**
     * Defaults to MONEY_MARKET. FundTypes is only a lint check, so an unknown string from the JSON
     * is kept as it is, and callers should not assume it matches a constant.
     */
    @SerializedName("fund_type")
    @FundTypes
    var fundType: String = MONEY_MARKET
        private set

    @SerializedName("fund_type_text")
    var fundTypeText: String = ""
        private set

    @SerializedName("asset_under_management")
    private var assetUnderManagement: Long = 0L

    /**
     * Nullable, so a missing tags key gives null rather than an empty list.
     */
    @SerializedName("tags")
    var tags: List<String>? = null
        private set

    /**
     * Starts as a new BmoneyProductNav, so a missing nav key still leaves an object whose value is
     * 0.0. An explicit JSON null replaces it with null, because Gson writes the field directly.
     */
    @SerializedName("nav")
    var nav: BmoneyProductNav = BmoneyProductNav()
        private set

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
            MONEY_MARKET,
            FIXED_INCOME,
            EQUITY,
            MIXED_ASSET
    )
    internal annotation class FundTypes

    companion object {
        internal const val MONEY_MARKET = "money_market"
        internal const val FIXED_INCOME = "fixed_income"
        internal const val EQUITY = "equity"
        internal const val MIXED_ASSET = "mixed_asset"
    }
}
