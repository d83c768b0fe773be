/*
 * Fetches the Dana profile from DanaApiRepository with a single call. It returns DataState.Success
 * with the response data, or DataState.Error with only the error message.
 */
package domain

import app.state.DataState
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile
import dana2.DanaApiRepository

class DanaProfileUseCaseImpl(
    private val repository: DanaApiRepository,
) : DanaProfileUseCase {
    override suspend fun fetchDanaProfile(): DataState<EWalletDanaProfile> {
        val response = repository.getDanaProfile(false)
        return if (response.isSuccess) {
            DataState.Success(response.response.data)
        } else {
            DataState.Error(null, response.error.message)
        }
    }
}
