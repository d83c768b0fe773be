/*
 * Fetches a payment's Dana details by id through the Dana payments service and returns the awaited
 * result.
 */
package api

import app.bmoney.api.DanaPaymentRepository
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService

/** A payment's Dana details over the Dana payments service. */
class DanaPaymentGateway(private val service: DanaPaymentsService) : DanaPaymentRepository {
    /**
     * The id is passed through unchanged, and no cast is needed because the service already
     * returns this type.
     */
    override suspend fun fetchDanaPaymentDetails(id: String): BaseResult<BaseResponse<GettingDanaPaymentDetailsData>> =
        service.getDanaPaymentDetails(id).tryAwaitResult()
}
