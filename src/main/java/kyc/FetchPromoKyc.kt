package kyc

import app.mvi.MviActions
import app.state.DataState

class FetchPromoKyc(private val actions: DocumentFormViewModel) {

    suspend operator fun invoke() {
        actions.state.promoResult = actions.promoKycInfoUseCase.fetchPromoKyc()

        actions.state.promoResult.let {
            if (it is DataState.Success) {
                val now = actions.time.currentTimeMillis()
                // expiresIn is given in seconds
                val expireIn = it.data.expiresIn * 1000
                actions.state.lastSavedAt = now + expireIn
                // A promo with no time left (expiry zero) counts as expired and stays hidden.
                actions.state.promoExpired = it.data.expiresIn == 0L
            }
        }

        // Reassigning state to itself goes through the setter so the render below picks up the
        // mutated fields.
        actions.state = actions.state
        actions.render(
            MviActions.RenderType.fullRender,
            MviActions.StateUpdater(actions.state, actions)
        )
    }
}
