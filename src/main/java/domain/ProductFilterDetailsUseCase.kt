/*
 * A suspending contract that loads one filter's details by its string id.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDetails

/**
 * The details of one product filter; ProductFilterDetailsUseCaseImpl is the app's one.
 */
interface ProductFilterDetailsUseCase {
    /**
     * The result is BmoneyProductFilterDetails wrapped in DataState.
     */
    suspend fun retrieveMutualFundProductFilterDetails(id: String): DataState<BmoneyProductFilterDetails>
}
