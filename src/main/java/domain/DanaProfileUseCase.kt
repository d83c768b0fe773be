/*
 * Contract for fetching the Dana e-wallet profile, wrapped in a DataState.
 */
package domain

import app.state.DataState
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile

interface DanaProfileUseCase {
    suspend fun fetchDanaProfile(): DataState<EWalletDanaProfile>
}
