/*
 * Builds an invoice creation request around a single transaction and posts it through the invoices
 * service, returning the created Invoice in DataState.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.Invoice
import com.quadenex.android.lib.tungku.data.InvoiceCreationRequest
import com.quadenex.android.lib.tungku.data.TransactionsItem
import com.quadenex.android.lib.tungku.service.InvoicesService
import com.rensavan.android.lib.api4.response.BaseResponse
import network.ApiServices

class RegisterInvoiceUseCaseImpl constructor(
    private val services: ApiServices<InvoicesService>
) : TransactionApiTag {

    suspend override fun registerInvoice(
        paymentType: String?,
        virtualAccountBank: String?,
        transactionId: Long?,
        transactionType: String?,
        voucherCode: String?
    ): DataState<Invoice> {

        // A null paymentType becomes "", while virtualAccountBank and voucherCode stay null.
        // danaPaymentMethod is always "balance".
        val invoiceRequest: InvoiceCreationRequest = InvoiceCreationRequest().run {
            this.paymentType = paymentType ?: "";
            this.virtualAccountBank = virtualAccountBank;
            this.voucherCode = voucherCode;
            this.danaPaymentMethod = "balance";

            // The request always carries exactly one transaction. A null id becomes 0L and a null
            // type becomes "".
            val transactionsItem: List<TransactionsItem> = TransactionsItem().run {
                this.id = transactionId ?: 0L
                this.type = transactionType ?: ""
                listOf(this)
            }

            this.transactions = transactionsItem

            // The labelled return makes run yield the request object itself, which invoiceRequest
            // needs.
            return@run this

        }

        // The five leading arguments are always null; only the request body is filled in.
        val result = this.services.service.createInvoice(
            null,
            null,
            null,
            null,
            null,
            invoiceRequest
        ).await()

        return if (result.isSuccess) {
            val response = result.response as BaseResponse<Invoice>
            DataState.Success(response.data)
        } else {
            DataState.Error(null, result.error.message)
        }
    }

}
