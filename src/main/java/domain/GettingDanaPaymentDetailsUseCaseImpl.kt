/*
 * Looks up Dana payment details for a code through the repository and turns the outcome into a
 * DataState. Both interface methods end in gettingPaymentDetails, which wraps the response data on
 * success and the error's message on failure.
 */
package domain

import app.bmoney.api.DanaPaymentRepository
import app.state.DataState
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData

internal class GettingDanaPaymentDetailsUseCaseImpl(
    val repository: DanaPaymentRepository
) : GettingDanaPaymentDetailsUseCase, DanaPaymentApi {
    /** gettingPaymentDetails under the name the subscription checkout calls it by (DanaPaymentApi). */
    override suspend fun fetchDanaPaymentDetails(paymentCode: String): DataState<GettingDanaPaymentDetailsData> =
        gettingPaymentDetails(paymentCode)

    override suspend fun gettingPaymentDetails(id: String): DataState<GettingDanaPaymentDetailsData> {
        val result = repository.fetchDanaPaymentDetails(id)
        return if (result.isSuccess) {
            DataState.Success(result.response.data)

        } else {
            // The first Error argument is always null here, so only the message text reaches the
            // caller.
            DataState.Error(null, result.error.message)
        }
    }
}
