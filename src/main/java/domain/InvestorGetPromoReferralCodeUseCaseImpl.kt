/*
 * Fetches the investor's promo referral code and wraps the reply in a DataState: the response data
 * on success, or an error with no data and the failure message.
 */
package domain

import app.bmoney.api.InvestorServiceHolder
import app.bmoney.api.ServiceHolder
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyPromoReferralCode
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.withContext

class InvestorGetPromoReferralCodeUseCaseImpl(private val gateway: ServiceHolder) : InvestorGetPromoReferralCodeUseCase {
    override suspend fun getInvestorGetReferralPromoCode(): DataState<BmoneyPromoReferralCode> {
        // Throws ClassCastException if the injected gateway is not an InvestorServiceHolder.
        val service = gateway as InvestorServiceHolder
        val result = withContext(AppConstants.secondaryFormat) { service.fetchPromoReferralCode().await() }
        return if (result.isSuccess) {
            DataState.Success(result.response.data)
        } else {
            DataState.Error(null, result.error.message)
        }
    }
}
