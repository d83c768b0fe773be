/*
 * Shows one error-styled message on the fragment. It takes message when that is non-null and falls
 * back to error otherwise.
 */
package screen

import app.deeplink.NeuroRouter
import app.feedback.SnackbarView
import base.BaseFragment

/**
 * Shows a failed request's error over the screen, as an error snackbar with the error's message
 * (its error text when it has none). The router is the one a message's links would open through.
 */
fun addErrorHandlerOverlay(fragment: BaseFragment<*, *, *>, error: String?, message: String?, neuro: NeuroRouter?) {
    fragment.showMessage(message ?: error, SnackbarView.SnackbarStyle.ERROR)
}
