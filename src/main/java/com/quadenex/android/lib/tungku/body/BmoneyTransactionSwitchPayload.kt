package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

/**
 * Unlike the check payload, every field has a non-null default, so unset cannot be told from 0,
 * false or empty.
 */
class BmoneyTransactionSwitchPayload : Serializable {

    @b_2("out_product_id")
    var outProductId: Long = 0L

    @b_2("fee_percent")
    var feePercent: Double = 0.0

    @b_2("in_product_id")
    var inProductId: Long = 0L

    @b_2("nominal")
    var nominal: Long = 0L

    @b_2("all_unit")
    var allUnit: Boolean = false

    @b_2("fee_charge_type")
    var feeChargeType: String = ""
}
