/*
 * Carries a product id and an optional amount. The explicit empty constructor gives Gson and
 * callers a no-argument way to build an instance.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionBuild : Serializable {
    @SerializedName("product_id")
    var productId: Long = 0L
        private set

    @SerializedName("amount")
    var amount: Long? = null
        private set

    constructor()

}
