/*
 * Describes a mutual-fund product as Gson parses it: identity, manager, NAV, fund type, document
 * links, fees and minimums, risk profile, cut-off timing, return infos and asset allocation. The
 * class is open, and BmoneyProductDetail extends it with one field, so any serialized name added
 * here must not also be declared there. Fund type and fee charge type are plain strings, limited
 * only by StringDef annotations. Non-null fields keep their initializers when the key is missing.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.rensavan.android.lib.core.util.SimpleDate
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

open class BmoneyProduct : Serializable {
    @SerializedName("id")
    var id: Long = 0

    /**
     * The val fields can only be set by Gson's reflection during parsing. The var fields can also
     * be reassigned afterwards.
     */
    @SerializedName("isin_code")
    val isinCode: String = ""

    @SerializedName("fund_name")
    var fundName: String = ""

    /**
     * Nullable yet defaulted to a new instance, so it becomes null only when the JSON sends an
     * explicit null.
     */
    @SerializedName("investment_manager")
    var investmentManager: BmoneyInvestmentManager? = BmoneyInvestmentManager()

    @SerializedName("nav")
    var nav: BmoneyProductNav = BmoneyProductNav()

    /**
     * Defaults to MONEY_MARKET when the key is absent, so a product without a type reads as money
     * market.
     */
    @SerializedName("fund_type")
    @FundTypes
    var fundType: String = MONEY_MARKET

    @SerializedName("fund_type_text")
    var fundTypeText: String = ""

    @SerializedName("prospectus_url")
    var prospectusUrl: String = ""

    @SerializedName("factsheet_url")
    var factsheetUrl: String = ""

    @SerializedName("subscription_fee")
    var subscriptionFee: Double = 0.toDouble()

    @SerializedName("redemption_fee")
    var redemptionFee: Double = 0.toDouble()

    @SerializedName("switching_out_fee")
    private var switchingOutFee: Double = 0.toDouble()

    @SerializedName("switching_in_fee")
    private var switchingInFee: Double = 0.toDouble()

    @SerializedName("min_redemption")
    var minRedemption: Double = 0.toDouble()

    @SerializedName("min_subsequent_subscription")
    private var minSubsequentSubscription: Double = 0.toDouble()

    /**
     * This is a Long, unlike the Double fees and minimums, so a fractional JSON value fails to
     * parse. The same applies to minSwitching and redemptionBankTransferFee.
     */
    @SerializedName("asset_under_management")
    val assetUnderManagement: Long = 0

    @SerializedName("min_switching")
    val minSwitching: Long = 0

    @SerializedName("min_subscription")
    private var minSubscription: Double = 0.toDouble()

    @SerializedName("redemption_bank_transfer_fee")
    val redemptionBankTransferFee: Long = 0

    /**
     * Defaults to IN when the key is absent.
     */
    @SerializedName("switching_fee_charge_type")
    @FeeChargeType
    private var switchingFeeChargeType: String = IN

    @SerializedName("risk_profile")
    val riskProfile: String = ""

    @SerializedName("risk_profile_rank")
    val riskProfileRank: Long = 0

    @SerializedName("launch_date")
    val launchDate: SimpleDate? = null

    /**
     * Date() holds the moment the object is constructed, and Gson replaces it only when the key is
     * present.
     */
    @SerializedName("next_cut_off_time")
    private var nextCutOffTime: Date? = Date()

    @SerializedName("near_cut_off_time")
    val nearCutOffTime: Boolean = false

    /**
     * Nullable, unlike amountSuggestions and returnInfos, which default to empty lists.
     */
    @SerializedName("tags")
    val tags: List<String>? = null

    @SerializedName("amount_suggestions")
    val amountSuggestions: List<Long> = emptyList()

    @SerializedName("return_infos")
    val returnInfos: List<BmoneyProductReturnInfo> = emptyList()

    /**
     * Nullable, and not derived from returnInfos anywhere in this class.
     */
    @SerializedName("default_return")
    val defaultReturn: BmoneyProductReturnInfo? = null

    @SerializedName("asset_allocation")
    val assetAllocation: BmoneyProductAssetAllocation = BmoneyProductAssetAllocation()

    @SerializedName("custodian_bank_name")
    val custodianBankName: String = ""

    @SerializedName("redemption_bank_name")
    val redemptionBankName: String = ""

    @SerializedName("redemption_bank_transfer_info")
    val redemptionBankTransferInfo: String = ""

    /**
     * Like nextCutOffTime, this defaults to the construction time when the key is missing.
     */
    @SerializedName("product_info_updated_at")
    private var productInfoUpdatedAt: Date? = Date()

    /**
     * RUNTIME retention, unlike the KYC annotations, keeps this annotation visible to reflection.
     * Nothing in this class checks values against it.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(MONEY_MARKET, FIXED_INCOME, EQUITY, MIXED_ASSET)
    annotation class FundTypes

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(IN, OUT)
    annotation class FeeChargeType

    /**
     * BmoneyProductDetail redeclares the fund-type constants with identical strings. A type added
     * here also needs adding there for that class's FundTypes to accept it.
     */
    companion object {
        const val MONEY_MARKET = "money_market"
        const val FIXED_INCOME = "fixed_income"
        const val EQUITY = "equity"
        const val MIXED_ASSET = "mixed_asset"

        const val IN = "in"
        const val OUT = "out"
    }
}
