/*
 * Loads a mutual fund portfolio's detail by product id and returns it in DataState, with the
 * service error message on failure.
 */
package domain

import app.bmoney.api.BmoneyApi as PortfolioApi
import app.state.DataState
import repository.MutualFundRepository
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail
import com.rensavan.android.lib.api4.response.BaseResponse

class PortfolioDetailUseCaseImpl constructor(
    private val api: PortfolioApi
) : ProductApiTag {
    /** The portfolio requests by callback (the switching checkout's portfolio load). */
    @JvmField
    val repository = MutualFundRepository(api)

    /**
     * productId is forwarded unchanged, null included, and the body's data is unwrapped from the
     * cast BaseResponse.
     */
    suspend override fun retrievePortfolioDetail(productId: String?): DataState<BmoneyMutualFundPortfolioDetail> {
        val result = api.service.getPortfolioDetail(productId).await()
        return if (result.isSuccess) {
            val data: BmoneyMutualFundPortfolioDetail = (result.response as BaseResponse<BmoneyMutualFundPortfolioDetail>).data
            DataState.Success(data)
        } else {
            DataState.Error(null, result.error.message)
        }
    }

}
