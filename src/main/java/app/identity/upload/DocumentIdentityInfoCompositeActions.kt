/*
 * Runs the upload flow for identity documents. A drop-area tap becomes a DocumentTypeDispatcher
 * action. submitDocument then either resends the picked file, asks before a retake, or opens
 * capture. launchUpload encodes the file off the main thread and shows the matching field as
 * PROGRESS. It then submits the file through KycApi, sets SUCCESS or RETRY, saves that outcome in
 * UserPreferences and re-renders from the shared presenter state. The companion offers the state
 * and submitDocument as static functions.
 */
package app.identity.upload

import android.content.Context
import analytics.UserPreferences
import app.ui2.FragmentAwareViewModel as CompositeActions
import app.dialog.ConfirmationDialog
import app.dropdown.DropAreaStatus
import app.files.DocumentType
import app.layout.CoachDialog
import app.state.DataState
import validation.FieldValidationResult
import com.rensavan.android.lib.core.util.AppConstants
import domain.KycApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentIdentityInfoCompositeActions<S : UploadPresenter>(
        val kycDocumentUseCase: KycApi,
        val userPref: UserPreferences
) : CompositeActions<DocumentIdentityActions<S>, S>() {

    /**
     * The action gets the document type, this composite, the status and the actions that
     * withActions supplies.
     */
    fun dispatchStatus(documentType: DocumentType?, status: DropAreaStatus) {
        withActions {
            dispatchAction(DocumentTypeDispatcher(documentType, this@DocumentIdentityInfoCompositeActions, status, it))
        }
    }

    /** A drop area's tap (NPWP, selfie), under the name their click handlers call. */
    fun onDocumentClick(documentType: DocumentType?, status: DropAreaStatus) = dispatchStatus(documentType, status)

    /**
     * RETRY with a path resends that file and RETRY without a path does nothing. Any other status
     * with a non-blank path asks for confirmation before a retake, and no usable path opens
     * capture.
     */
    fun submitDocument(dropAreaStatus: DropAreaStatus, context: Context, actions: DocumentIdentityActions<S>, documentType: DocumentType, path: String?, uploadType: String) {
        if (dropAreaStatus == DropAreaStatus.RETRY) {
            // A failed upload is sent again with the file that was already picked
            if (!arrayOf(path).contains(null)) {
                launchUpload(uploadType, path!!, context)
            }
        } else {
            // A blank path counts as no file, so capture opens instead of the retake dialog.
            if (path != null && path.isNotBlank()) {
                val builder = CoachDialog.ConfirmConfig()
                RetakePhotoDialogConfigurer(context, actions, documentType).invoke(builder)
                // The type is set after the configurer has filled the builder, so CONFIRMATION
                // replaces any type it set.
                builder.type = ConfirmationDialog.ConfirmationType.CONFIRMATION
                CoachDialog(context, builder, null).dialog.show()
            } else {
                actions.openKycCapture(context, documentType)
            }
        }
    }

    /**
     * Only four type keys change a field. Any other key still encodes the file and renders, but it
     * submits nothing and leaves every status as it was.
     */
    fun launchUpload(type: String, path: String, context: Context) {
        launch(AppConstants.mainDispatcher) {
            // The name is the text after the last '/', so "/sdcard/DCIM/ktp.jpg" gives "ktp.jpg",
            // and a path without '/' is used whole.
            val fileName = path.split("/").last()
            // The encoded result may be null when the image can't be read, and it is passed to
            // submitKycVerification unchanged.
            val encodedFile = withContext(AppConstants.ioDispatcher) { context.ImgPathToBase64(path) }
            when (type) {
                "identity-identity" -> {
                    // Each update keeps the field's current value and swaps only its status.
                    // Rendering here shows the progress state before the network call.
                    state.setKtp(FieldValidationResult(state.getKtp().getValue(), DropAreaStatus.PROGRESS))
                    render(state)
                    when (kycDocumentUseCase.submitKycVerification(type, encodedFile, fileName)) {
                        is DataState.Success -> {
                            state.setKtp(FieldValidationResult(state.getKtp().getValue(), DropAreaStatus.SUCCESS))
                            userPref.imgKtpUploadSuccess = true
                        }
                        else -> {
                            state.setKtp(FieldValidationResult(state.getKtp().getValue(), DropAreaStatus.RETRY))
                            userPref.imgKtpUploadSuccess = false
                        }
                    }
                    render(state)
                }
                "npwp-npwp" -> {
                    state.setNpwp(FieldValidationResult(state.getNpwp().getValue(), DropAreaStatus.PROGRESS))
                    render(state)
                    when (kycDocumentUseCase.submitKycVerification(type, encodedFile, fileName)) {
                        is DataState.Success -> {
                            state.setNpwp(FieldValidationResult(state.getNpwp().getValue(), DropAreaStatus.SUCCESS))
                            // The KTP outcome is saved through a property, while NPWP, selfie and
                            // signature use setter calls.
                            userPref.setImgNpwpUploadSuccess(true)
                        }
                        else -> {
                            state.setNpwp(FieldValidationResult(state.getNpwp().getValue(), DropAreaStatus.RETRY))
                            userPref.setImgNpwpUploadSuccess(false)
                        }
                    }
                }
                "identity-selfie" -> {
                    state.setSelfie(FieldValidationResult(state.getSelfie().getValue(), DropAreaStatus.PROGRESS))
                    render(state)
                    when (kycDocumentUseCase.submitKycVerification(type, encodedFile, fileName)) {
                        is DataState.Success -> {
                            state.setSelfie(FieldValidationResult(state.getSelfie().getValue(), DropAreaStatus.SUCCESS))
                            userPref.setImgKtpWithSelfieUploadSuccess(true)
                        }
                        else -> {
                            state.setSelfie(FieldValidationResult(state.getSelfie().getValue(), DropAreaStatus.RETRY))
                            userPref.setImgKtpWithSelfieUploadSuccess(false)
                        }
                    }
                }
                "identity-sign" -> {
                    // The "identity-sign" type updates the profile field and the signature upload
                    // flag.
                    state.setProfile(FieldValidationResult(state.getProfile().getValue(), DropAreaStatus.PROGRESS))
                    render(state)
                    when (kycDocumentUseCase.submitKycVerification(type, encodedFile, fileName)) {
                        is DataState.Success -> {
                            state.setProfile(FieldValidationResult(state.getProfile().getValue(), DropAreaStatus.SUCCESS))
                            userPref.setImgSignatureUploadSuccess(true)
                        }
                        else -> {
                            state.setProfile(FieldValidationResult(state.getProfile().getValue(), DropAreaStatus.RETRY))
                            userPref.setImgSignatureUploadSuccess(false)
                        }
                    }
                }
            }
            // This final render shows the result status for every branch, including the NPWP,
            // selfie and signature branches, which render only before their calls.
            render(state)
        }
    }

    /** Reads and scales the picked image on the caller's dispatcher into a data URI (null if it can't be read). */
    private fun Context.ImgPathToBase64(path: String): String? =
        ImgPathToBase64Continuation(path, this, null).invokeSuspend(Unit) as String?

    companion object {
        /** The Java lambdas of this package reach the state and submitDocument through these. */
        @JvmStatic
        fun <S : UploadPresenter> getState(actions: DocumentIdentityInfoCompositeActions<S>): S = actions.state

        // Forwards every argument in the same order to the instance method.
        @JvmStatic
        fun <S : UploadPresenter> submitDocument(actions: DocumentIdentityInfoCompositeActions<S>, dropAreaStatus: DropAreaStatus, context: Context, documentActions: DocumentIdentityActions<S>, documentType: DocumentType, path: String?, uploadType: String) =
            actions.submitDocument(dropAreaStatus, context, documentActions, documentType, path, uploadType)
    }
}
