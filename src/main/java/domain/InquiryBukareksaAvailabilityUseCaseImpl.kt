package domain

import api.InvestmentAvailabilitySource
import app.state.DataState
import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData

internal class InquiryBukareksaAvailabilityUseCaseImpl(private val repository: InvestmentAvailabilitySource) :
  InquiryBukareksaAvailabilityUseCase {

  /**
   * Wraps the availability response unchanged; errors carry only the error message.
   */
  override suspend fun fetchInquiryBukareksaAvailability(): DataState<InquiryBukareksaAvailabilitiesData> {

    val result = repository.fetchAvailability()

    return if (result.isSuccess) {
      DataState.Success(data = result.response.data)
    } else {
      DataState.Error(message = result.error.message)
    }
  }
}
