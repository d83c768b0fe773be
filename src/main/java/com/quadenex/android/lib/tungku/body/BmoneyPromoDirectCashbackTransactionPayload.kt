package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

/**
 * Entries reuse the subscription payload shape. The list defaults to empty rather than null.
 */
class BmoneyPromoDirectCashbackTransactionPayload : Serializable {

    @b_2("transactions")
    var transactions: List<BmoneyTransactionSubscriptionPayload> = emptyList()
}
