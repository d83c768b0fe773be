package app.bmoney.api

import com.quadenex.android.lib.tungku.data.RetrievePaymentTypesAvailibilityData
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * The payment methods the investor can pay with; PaymentRepositoryImpl implements it.
 */
interface PaymentMethodRepository {
    suspend fun fetchAvailablePaymentMethods(): BaseResult<BaseResponse<List<RetrievePaymentTypesAvailibilityData>>>
}
