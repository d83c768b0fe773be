/*
 * Submits the KYC document payload once every required photo has been uploaded. Usage: the four
 * upload flags in userPref are checked first. If any flag is false, loading is switched off.
 * Otherwise the payload is sent from a background dispatcher, and the result goes back to
 * saveSubmitResult on the main dispatcher. A missing payload shows an error snackbar instead.
 */
package app.kyc.document

import com.quadenex.android.R
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.analytics.bmoney.TrackingEvent
import app.feedback.SnackbarView

class ApplyKycInvestorAction(private val actions: KycDocumentActions) : suspend (CoroutineScope) -> Unit {

    // SaveAndContinueClick launches this step from Java with a trailing, unused continuation.
    constructor(actions: KycDocumentActions, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions)

    /**
     * Ignores the scope and delegates to the no-argument overload, so both entry points behave the
     * same.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        actions.run {
            setLoaded(true)
            tracker.trackKyc(TrackingEvent.KycUploadPhotoEvent.INSTANCE)
            val state = state
            // All four flags must be true. Any false flag only resets loading, with no message
            // shown.
            if (!userPref.imgKtpUploadSuccess || !userPref.imgKtpWithSelfieUploadSuccess ||
                !userPref.imgNpwpUploadSuccess || !userPref.imgSignatureUploadSuccess) {
                setLoaded(false)
            } else {
                state.payload?.let {
                    withContext(AppConstants.backgroundDispatcher) {
                        kycDocumentUseCase.submitKyc(it).run {
                            withContext(Dispatchers.Main) {
                                saveSubmitResult(this@run, this@ApplyKycInvestorAction.actions)
                            }
                        }
                    }
                } ?: kotlin.run {
                    // When no payload exists, isLoaded is cleared on the current state and pushed
                    // back through setState.
                    runOnFragment { it.showMessage(it.getString(R.string.error_incomplete_data), SnackbarView.SnackbarStyle.ERROR) }
                    state.isLoaded = false
                    setState(state)
                }
            }
        }
    }
}
