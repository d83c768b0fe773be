package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Every field is nullable, so a request may carry only the parts it needs.
 */
class InvoiceCheckRequest: Serializable {

    @b_2("id")
    private val id: Long? = null

    @b_2("voucher_code")
    private val voucherCode: String? = null

    @b_2("payment_details")
    private val paymentDetails: PaymentDetails? = null

    @b_2("bin")
    private val bin: String? = null

    @b_2("transactions")
    private val transactions: List<TransactionsItem>? = null

    @b_2("payment_type")
    private val paymentType: String? = null

}
