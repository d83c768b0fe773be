/*
 * Uploads the captured ID and selfie photos as an investor registration. The main step resets a
 * verified investor's status first, then checks that both photo paths exist. It fills the stored
 * payload with file names and base64 images on the IO dispatcher and submits it on the network
 * dispatcher. The nested actions call the use case and apply each response on the main thread.
 * updateEnabled(true) opens the run, and updateEnabled(false) closes it on both the early return
 * and the normal end.
 */
package kyc

import android.content.Context
import app.analytics.bmoney.TrackingEvent
import app.feedback.SnackbarView
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchStatusInvestorBody
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class RegisterInvestorAction(
    private val actions: DocumentPhotoViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    // LaunchOnFragment launches this step from Java with a trailing, unused continuation.
    constructor(actions: DocumentPhotoViewModel, context: Context, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions, context)

    /**
     * The scope passed in by the launcher is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        actions.updateEnabled(true)
        actions.tracker.trackKyc(TrackingEvent.KycUploadPhotoEvent.INSTANCE)

        // An already verified investor is reset before registering again
        if (actions.state.verified) withContext(AppConstants.networkDispatcher) {
            ResetStatusAction(actions).invoke()
        }

        val file1 = actions.state.idPhoto.inputState
        val file2 = actions.state.selfiePhoto.inputState

        // Both the ID path and the selfie path are required; if either is missing, the run ends
        // without touching the payload.
        if (file1 == null || file2 == null) {
            actions.updateEnabled(false)
            return
        }

        val idPhotoBase64 = actions.state.investorPayload
        idPhotoBase64?.apply {
            // The file name is the last segment after '/'; for example, /storage/kyc/ktp.jpg gives
            // ktp.jpg, and a path with no '/' is used whole.
            setIdentityFileName(actions.state.idPhoto.inputState?.split("/")?.last())
            setIdentityImage(withContext(AppConstants.ioDispatcher) {
                ImageBase64Task(file1, context).execute()
            })

            setSelfieFileName(actions.state.selfiePhoto.inputState?.split("/")?.last())
            setSelfieImage(withContext(AppConstants.ioDispatcher) {
                ImageBase64Task(file2, context).execute()
            })
        }

        // With no payload, nothing is encoded or sent, and an incomplete-data error is shown
        // instead; in the form fragment, the payload is set only on result code 50.
        actions.state.investorPayload?.let {
            withContext(AppConstants.networkDispatcher) {
                SubmitRegistrationAction(actions, it).invoke()
            }
        } ?: actions.runWithFragment {
            it.showMessage(it.getString(R.string.error_incomplete_data), SnackbarView.SnackbarStyle.ERROR)
        }

        actions.updateEnabled(false)
    }

    class ResetStatusAction(
        private val actions: DocumentPhotoViewModel
    ) {
        suspend operator fun invoke() {
            // The patch body carries only the status value "reset".
            val payload = BmoneyClientPatchStatusInvestorBody().apply {
                setStatus("reset")
            }
            val response = actions.kycRegistrationUseCase.resetRegistration(payload)

            // The response is applied on Dispatchers.Main, because the caller runs this on the
            // network dispatcher.
            withContext(Dispatchers.Main) {
                applyDataState(response, actions)
            }
        }
    }

    class SubmitRegistrationAction(
        private val actions: DocumentPhotoViewModel,
        private val payload: BmoneyInvestorRegistrationPayload
    ) {
        suspend operator fun invoke() {
            val response = actions.kycRegistrationUseCase.registerInvestor(payload)

            // As in ResetStatusAction, the registration response is applied on the main thread.
            withContext(Dispatchers.Main) {
                applyRegistrationState(response, actions)
            }
        }
    }
}
