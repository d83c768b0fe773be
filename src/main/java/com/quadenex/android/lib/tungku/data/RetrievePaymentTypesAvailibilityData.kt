/*
 * Pairs a payment type string with an availability flag, which is false when absent, and a private
 * optional reason string.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RetrievePaymentTypesAvailibilityData : Serializable {

    @SerializedName("payment_type")
    val paymentType: String? = null

    @SerializedName("available")
    val isAvailable: Boolean = false

    @SerializedName("reason")
    private val reason: String? = null

}
