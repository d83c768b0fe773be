/*
 * JSON body for a redemption: product id, nominal, fee percent and an all-unit flag. All four are
 * non-null, so Gson writes every key even when it holds 0 or false.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionRedemptionPayload : Serializable {

    @SerializedName("all_unit")
    var allUnit: Boolean = false

    @SerializedName("fee_percent")
    var feePercent: Double = 0.0

    @SerializedName("nominal")
    var nominal: Long = 0L

    @SerializedName("product_id")
    var productId: Long = 0L
}
