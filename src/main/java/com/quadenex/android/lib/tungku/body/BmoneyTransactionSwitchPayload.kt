/*
 * JSON body for a switch between an out product and an in product, with nominal, fee percent, an
 * all-unit flag and a fee charge type. No field is nullable, so Gson writes every key, including
 * 0, false and the empty string.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionSwitchPayload : Serializable {

    @SerializedName("out_product_id")
    var outProductId: Long = 0L

    @SerializedName("fee_percent")
    var feePercent: Double = 0.0

    @SerializedName("in_product_id")
    var inProductId: Long = 0L

    @SerializedName("nominal")
    var nominal: Long = 0L

    @SerializedName("all_unit")
    var allUnit: Boolean = false

    @SerializedName("fee_charge_type")
    var feeChargeType: String = ""
}
