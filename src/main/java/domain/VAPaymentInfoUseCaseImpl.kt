/*
 * Fetches the virtual account payment info for an invoice id and wraps it in DataState, with the
 * service error message on failure.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.PaymentVirtualAccountInfo
import com.quadenex.android.lib.tungku.service.PaymentService
import com.rensavan.android.lib.api4.response.BaseResponse
import network.ApiServices

class VAPaymentInfoUseCaseImpl constructor(
    private val services: ApiServices<PaymentService>
) : PaymentVirtualAccountApi {

    suspend override fun fetchPaymentVirtualAccount(invoiceId: String?): DataState<PaymentVirtualAccountInfo> {
        // invoiceId is forwarded as is, even when null.
        val result = services.service.getPaymentVirtualAccount(invoiceId).await()
        return if (result.isSuccess) {
            val response = result.response as BaseResponse<PaymentVirtualAccountInfo>
            DataState.Success(response.data)
        } else {
            DataState.Error(null, result.error.message)
        }
    }

}
