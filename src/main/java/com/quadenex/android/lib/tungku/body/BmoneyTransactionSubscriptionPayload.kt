package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * These are the redemption fields without allUnit. Zero defaults look the same as a real zero.
 */
class BmoneyTransactionSubscriptionPayload : Serializable {

    @SerializedName("fee_percent")
    var feePercent: Double = 0.0

    @SerializedName("nominal")
    var nominal: Long = 0L

    @SerializedName("product_id")
    var productId: Long = 0L

    // The subscription's other fields, as the use cases set them (subscribe, build, direct
    // cashback).
    @SerializedName("investor_id")
    var investorId: Long = 0L

    @SerializedName("bank_account_id")
    var bankAccountId: Long = 0L

    @SerializedName("account_id")
    var accountId: Long = 0L

    @SerializedName("fund_id")
    var fundId: Long = 0L

    @SerializedName("amount")
    var amount: Double = 0.0
}
