package app.home2

import com.rensavan.android.lib.core.util.AppConstants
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
    }
}
