/*
 * Fetches investment availabilities from the injected source once per call and wraps the outcome
 * in a DataState: success carries the response data, and failure carries only the error message.
 */
package domain

import app.bmoney.api.BukareksaAvailabilitySource as InvestmentAvailabilitySource
import app.state.DataState
import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData

internal class InquiryBukareksaAvailabilityUseCaseImpl(private val repository: InvestmentAvailabilitySource) :
  InquiryBukareksaAvailabilityUseCase {

  override suspend fun fetchInquiryBukareksaAvailability(): DataState<InquiryBukareksaAvailabilitiesData> {

    val result = repository.fetchAvailabilities()

    return if (result.isSuccess) {
      DataState.Success(result.response.data)
    } else {
      DataState.Error(null, result.error.message)
    }
  }
}
