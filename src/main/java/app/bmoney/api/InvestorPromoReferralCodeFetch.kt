/*
 * Requests the investor's promo referral code from the service that the holder supplies, and
 * returns the awaited call's result without changing it.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyPromoReferralCode
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

class InvestorPromoReferralCodeFetch(
        private val service: InvestorServiceHolder) {

    suspend fun fetch(): BaseResult<BaseResponse<BmoneyPromoReferralCode>> {
        return service.getService()
                .getReferralCode()
                .tryAwaitResult()
    }
}
