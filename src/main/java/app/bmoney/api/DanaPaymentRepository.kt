package app.bmoney.api

import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData

/** The details of a payment made with DANA. */
interface DanaPaymentRepository {
    suspend fun fetchDanaPaymentDetails(id: String): BaseResult<BaseResponse<GettingDanaPaymentDetailsData>>
}
