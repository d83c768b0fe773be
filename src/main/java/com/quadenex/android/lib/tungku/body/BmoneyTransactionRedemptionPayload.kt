package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

/**
 * Defaults are false, 0.0 and 0, so an unset field looks the same as an explicit zero or false.
 */
class BmoneyTransactionRedemptionPayload : Serializable {

    @b_2("all_unit")
    var allUnit: Boolean = false

    @b_2("fee_percent")
    var feePercent: Double = 0.0

    @b_2("nominal")
    var nominal: Long = 0L

    @b_2("product_id")
    var productId: Long = 0L
}
