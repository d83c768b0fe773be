/*
 * Talks to the users service for login-flow checks and the current user, casting the generic
 * ApiServices' usersService to UsersService before each call.
 */
package domain

import app.state.DataState
import app.state.UiState
import com.quadenex.android.lib.tungku.data.UserExclusive
import com.quadenex.android.lib.tungku.service.UsersService
import com.rensavan.android.lib.api4.response.BaseResponse
import network.ApiServices
import java.net.URLEncoder

class UserUseCaseImpl(private val api: ApiServices<*>): InvestmentApiTag {
    override suspend fun checkLoginFlow(email: String): UiState{
        val encodedEmail = URLEncoder.encode(email, "UTF-8").replace(".", "%2E")
        return (api.usersService as UsersService).getUserLoginFlow(encodedEmail).execute().let { response ->
            val state: UiState = if(response.isSuccess) {
                UiState.Loading.INSTANCE
            } else {
                // Only error code 10201 maps to Idle; a successful check maps to Loading and any
                // other failure maps to Error with its message.
                if(response.errorCode == 10201) {
                    UiState.Idle.INSTANCE
                } else {
                    UiState.Error(response.errorMessage)
                }
            }
            state
        }
    }

    override suspend fun retrieveCurrentUser(): DataState<UserExclusive> {
        return (api.usersService as UsersService).getMe().execute().let { response ->
            if(response.isSuccess) {
                val data = (response.response as BaseResponse<UserExclusive>).data
                DataState.Success(data)
            } else {
                DataState.Error(null, response.error.message)
            }
        }
    }
}
