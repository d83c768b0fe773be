/*
 * A suspending contract that loads the payment details for one id.
 */
package domain

import app.state.DataState
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData

/**
 * The use case of a DANA payment's details; GettingDanaPaymentDetailsUseCaseImpl implements it.
 */
interface GettingDanaPaymentDetailsUseCase {
    /**
     * The id is a string passed as given, and the result comes wrapped in DataState.
     */
    suspend fun gettingPaymentDetails(id: String): DataState<GettingDanaPaymentDetailsData>
}
