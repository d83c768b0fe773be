/*
 * A suspending contract with one parameterless availability lookup, returned in DataState.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData

/**
 * The use case that asks whether Bukareksa investing is available; InquiryBukareksaAvailabilityUseCaseImpl implements it.
 */
interface InquiryBukareksaAvailabilityUseCase {
    /**
     * It takes no inputs, so the implementation supplies whatever the lookup needs.
     */
    suspend fun fetchInquiryBukareksaAvailability(): DataState<InquiryBukareksaAvailabilitiesData>
}
