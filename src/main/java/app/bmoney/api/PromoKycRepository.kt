package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * Fetches the KYC promotion; PromoKycFetcher is the app's one.
 */
interface PromoKycRepository {
    suspend fun fetchPromoKyc(): BaseResult<BaseResponse<BmoneyPromoKyc>>
}
