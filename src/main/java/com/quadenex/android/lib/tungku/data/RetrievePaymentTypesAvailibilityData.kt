package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * isAvailable starts as false, so an absent flag reads as unavailable.
 */
class RetrievePaymentTypesAvailibilityData : Serializable {

    @b_2("payment_type")
    val paymentType: String? = null

    @b_2("available")
    val isAvailable: Boolean = false

    @b_2("reason")
    private val reason: String? = null

}
