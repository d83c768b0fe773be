/*
 * Fetches promo KYC info from the PromoKycRepository and maps it into a DataState, wrapping a
 * successful BaseResponse's data in Success and a failure in Error with null data and the error
 * message.
 */
package domain

import app.bmoney.api.PromoKycRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc
import com.rensavan.android.lib.api4.response.BaseResponse

class PromoKycInfoUseCaseImpl(private val repository: PromoKycRepository) : PromoKycApi{
    override suspend fun fetchPromoKyc(): DataState<BmoneyPromoKyc> {
        return repository.fetchPromoKyc().let { response ->
            if(response.isSuccess) {
                DataState.Success((response.response as BaseResponse<BmoneyPromoKyc>).data)
            } else {
                DataState.Error(null, response.error.message)
            }
        }
    }
}
