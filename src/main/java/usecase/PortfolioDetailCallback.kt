/*
 * Turns a portfolio response into a DataState for the result callback. The last good portfolio is
 * kept in a Ref that the creator also holds.
 */
package usecase

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import kotlin.jvm.internal.Ref

/**
 * The response of a portfolio request: keeps the loaded portfolio in [current] and hands the
 * result on as a DataState (an error carries the last loaded portfolio and the message).
 */
class PortfolioDetailCallback(
    private val current: Ref.ObjectRef<BmoneyMutualFundPortfolioDetail>,
    private val result: (DataState<BmoneyMutualFundPortfolioDetail>) -> Unit,
) : (BaseResult<BaseResponse<BmoneyMutualFundPortfolioDetail>>) -> Unit {
    override fun invoke(response: BaseResult<BaseResponse<BmoneyMutualFundPortfolioDetail>>) {
        if (response.isSuccess) {
            val data = response.response.data
            // Stored before the callback runs, so a later failure can still report this portfolio.
            current.element = data
            result(DataState.Success(data))
        } else {
            // A failure leaves current as it was and reports that value, which is still the ref's
            // initial value if nothing has loaded yet.
            result(DataState.Error(current.element, response.errorMessage))
        }
    }
}
