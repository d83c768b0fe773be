/*
 * A suspending contract with one parameterless fetch of the account terms.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms

/**
 * The terms and conditions text; TnCUseCaseImpl is the app's one.
 */
interface TnCUseCase {
    suspend fun fetchTnC(): DataState<BmoneyAccountTerms>
}
