/*
 * Tracks a KYC onboarding event, stores the fetched inquiry availabilities in the view model's
 * shared state and fully renders it, then lets the view model handle the result.
 */
package kyc

import app.analytics.bmoney.TrackingEvent
import app.mvi.MviActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchInquiryBukareksaAvailabilities(private val actions: DocumentFormViewModel) {

    suspend operator fun invoke() {
        actions.tracker.trackKyc(TrackingEvent.KycOnboardingEvent.INSTANCE)

        // Replaces any earlier result; the render below reads it.
        actions.state.availabilitiesResult = actions.inquiryBukareksaAvailabilityUseCase.fetchInquiryBukareksaAvailability()

        actions.state = actions.state
        actions.render(
            MviActions.RenderType.fullRender,
            MviActions.StateUpdater(actions.state, actions)
        )

        withContext(Dispatchers.Main) {
            actions.handleAvailabilitiesResult()
        }
    }
}
