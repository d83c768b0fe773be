/*
 * JSON body with a product id, a nominal and a fee percent.
 * BmoneyPromoDirectCashbackTransactionPayload carries a list of these.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionSubscriptionPayload : Serializable {

    @SerializedName("fee_percent")
    var feePercent: Double = 0.0

    @SerializedName("nominal")
    var nominal: Long = 0L

    @SerializedName("product_id")
    var productId: Long = 0L
}
