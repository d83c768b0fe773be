/*
 * JSON body in which in_product_id, nominal and all_unit are nullable and start null, so Gson's
 * default settings leave them out until they are set. out_product_id is always written, as 0 if it
 * was never assigned.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionSwitchCheckPayload : Serializable {

    @SerializedName("in_product_id")
    var inProductId: Long? = null

    @SerializedName("nominal")
    var nominal: Long? = null

    @SerializedName("all_unit")
    var allUnit: Boolean? = null

    @SerializedName("out_product_id")
    var outProductId: Long = 0L
}
