/*
 * JSON body that wraps a list of subscription payloads under the key "transactions". The list is
 * empty by default.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoDirectCashbackTransactionPayload : Serializable {

    @SerializedName("transactions")
    var transactions: List<BmoneyTransactionSubscriptionPayload> = emptyList()
}
