package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

/**
 * These are the redemption fields without allUnit. Zero defaults look the same as a real zero.
 */
class BmoneyTransactionSubscriptionPayload : Serializable {

    @b_2("fee_percent")
    var feePercent: Double = 0.0

    @b_2("nominal")
    var nominal: Long = 0L

    @b_2("product_id")
    var productId: Long = 0L
}
