package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

/**
 * Only outProductId is non-null. The other three stay null until set, so unset differs from 0 or
 * false.
 */
class BmoneyTransactionSwitchCheckPayload : Serializable {

    @b_2("in_product_id")
    var inProductId: Long? = null

    @b_2("nominal")
    var nominal: Long? = null

    @b_2("all_unit")
    var allUnit: Boolean? = null

    @b_2("out_product_id")
    var outProductId: Long = 0L
}
