package app.home2

import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun HomeActions.fetchPopUp() {
    // The fetch runs on the IO dispatcher; the state update is moved to the main dispatcher
    // afterwards.
    launch(AppConstants.io) {
        state.torlaTroState = bmoneyPopUpUseCase.fetchPopUp()

        withContext(AppConstants.main) {
            setState(state)
        }
        // Then the claim pop-up is offered (FetchPopUpContinuation: shown for a loaded card only).
        @Suppress("UNCHECKED_CAST")
        launch(AppConstants.main, block = FetchPopUpContinuation(this@fetchPopUp, null) as suspend CoroutineScope.() -> Unit)
    }
}
