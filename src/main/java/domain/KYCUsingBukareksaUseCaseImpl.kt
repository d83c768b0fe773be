/*
 * Submits a Bukareksa investor KYC request whose only field set is the given string. It returns
 * the investor profile from the response as Success, or the failure message as Error.
 */
package domain

import app.bmoney.api.BukareksaKycSubmitter
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyBukareksaInvestorKycPayload
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile

class KYCUsingBukareksaUseCaseImpl(
    private val repository: BukareksaKycSubmitter
) : KycUsingBukareksaUseCase {
    override suspend fun postKycUsingBukareksa(data: String?): DataState<BmoneyInvestorProfile> {
        val payload = BmoneyBukareksaInvestorKycPayload()
        payload.setPromoCode(data)

        val result = repository.submitBukareksaKyc(payload)
        return if (result.isSuccess) {
            val response = result.response.data
            DataState.Success(response)
        } else {
            // No earlier profile is kept, so the Error carries null data alongside the message.
            DataState.Error(null, result.error.message)
        }
    }
}
