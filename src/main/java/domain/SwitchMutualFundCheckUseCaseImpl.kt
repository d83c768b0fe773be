/*
 * Sends a switch check through the mutual fund service of BmoneyApi and maps the response into a
 * DataState. Unlike the other use cases here, a failure can also carry a PopUpMessage parsed from
 * the error body.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.gson.GsonConfig
import app.state.DataState
import app.state.PopUpMessage
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchCheckPayload
import com.quadenex.android.lib.tungku.data.BmoneyTransactionSwitchCheck
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.ErrorApiException

class SwitchMutualFundCheckUseCaseImpl(private val repository: BmoneyApi) : SwitchMutualFundCheckUseCase {
    override suspend fun switchMutualFundCheck(payload: BmoneyTransactionSwitchCheckPayload): DataState<BmoneyTransactionSwitchCheck> {
        val response = with(repository) {
            mutualFund().switchCheck(payload).execute<BaseResponse<BmoneyTransactionSwitchCheck>>()
        }
        return if (response.isSuccess) {
            return DataState.Success(response.response.data)
        } else {
            // the error body may carry a pop-up message as JSON
            val elementPopUpMessage = (response.error as ErrorApiException).getErrorJson()?.get("pop_up_message")
            // The pop_up_message element is turned back into JSON text with toString and parsed by
            // the shared GsonConfig instance; without that key the pop-up is null.
            val popUpMessage = if (elementPopUpMessage != null) {
                GsonConfig.gson.fromJson(elementPopUpMessage.toString(), PopUpMessage::class.java)
            } else {
                null
            }

            // The message comes from response.errorMessage, not error.message as in the other use
            // cases.
            return DataState.Error(null, response.errorMessage, popUpMessage)
        }
    }
}
