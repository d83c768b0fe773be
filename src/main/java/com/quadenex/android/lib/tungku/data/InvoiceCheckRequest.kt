/*
 * Request body for an invoice check. Every field is private, nullable and has no setter, and with
 * Gson's default settings null fields are left out when it is serialized.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvoiceCheckRequest: Serializable {

    @SerializedName("id")
    private val id: Long? = null

    @SerializedName("voucher_code")
    private val voucherCode: String? = null

    @SerializedName("payment_details")
    private val paymentDetails: PaymentDetails? = null

    @SerializedName("bin")
    private val bin: String? = null

    @SerializedName("transactions")
    private val transactions: List<TransactionsItem>? = null

    @SerializedName("payment_type")
    private val paymentType: String? = null

}
