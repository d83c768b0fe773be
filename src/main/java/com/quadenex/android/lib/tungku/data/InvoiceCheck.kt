package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * paymentTypes and promoPayments start as empty lists. paymentDetails can be null.
 */
class InvoiceCheck: Serializable {

    @b_2("voucher_amount")
    private val voucherAmount: Long = 0

    @b_2("payment_types")
    private val paymentTypes: List<String> = listOf()

    @b_2("payment_details")
    private val paymentDetails: PaymentDetails? = null

    @b_2("promo_payments")
    private val promoPayments: List<PromoPayment> = listOf()

}
