/*
 * Holds a check result: a voucher amount, a list of payment type strings, optional payment details
 * and promo payments, with empty lists when keys are absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvoiceCheck: Serializable {

    @SerializedName("voucher_amount")
    private val voucherAmount: Long = 0

    @SerializedName("payment_types")
    private val paymentTypes: List<String> = listOf()

    @SerializedName("payment_details")
    private val paymentDetails: PaymentDetails? = null

    @SerializedName("promo_payments")
    private val promoPayments: List<PromoPayment> = listOf()

}
