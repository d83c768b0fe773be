/*
 * Hosts a full-screen identity-photo camera, with a live camera view layered under a result view
 * that appears once the state reports a capture. Lifecycle callbacks drive the camera: onStart and
 * onResume check the camera permission, which either asks for it or configures the camera after a
 * short delay, while onPause and onDestroy release it. Flags on the presenter
 * (requestingPermission, safeToTakePicture, detailImageShown, cameraToUseProperty) coordinate
 * permission prompts, capture readiness and which lens opens. Back presses from either handler go
 * to the presenter and are always reported as consumed.
 */
package kyc.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import base.BaseFragment
import app.di.AppComponent
import backkey.BackKeyHandler
import backpress.BackPressHandler
import checkout.subscription2.PaymentPayloadHolder
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.reportCrash
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kyc.overlay.KycCameraView
import kyc.overlay.KycResultView
import app.mvi.MviActions
import orientation.OrientationTracker

class KycCameraFragment : BaseFragment<KycCameraFragment, KycCameraViewModel, PhotoCaptureState>(),
    BackPressHandler,
    BackKeyHandler {
    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var cameraView: KycCameraView
    private lateinit var resultView: KycResultView
    /**
     * Counts failed configuration attempts in a row; it is reset on success and in onStart, and it
     * limits retries in setupCameraDisplay.
     */
    private var cameraRetryCount: Int = INITIAL_VALUE
    private lateinit var screenProvider: PaymentPayloadHolder

    override fun createPresenter(state: PhotoCaptureState): KycCameraViewModel {
        return KycCameraViewModel(state)
    }

    override fun createInitialState(): PhotoCaptureState {
        return PhotoCaptureState()
    }

    /**
     * Every new state rebinds both views with the current photoPath, and the result view takes
     * layout space only while captured is true.
     */
    override fun setState(state: PhotoCaptureState) {
        super.setState(state)
        state.run {
            cameraView.bind(BindLabelAction(state, this@KycCameraFragment, photoPath))
            resultView.bind(PhotoConfirmBinder(photoPath, state, this@KycCameraFragment))
            resultView.view.visibility = if (captured) View.VISIBLE else View.GONE
        }
    }

    /**
     * Capture is marked allowed at once, before the delayed configuration pass scheduled by
     * setupCameraDisplay has run.
     */
    private fun resetCamera() {
        cameraView.cameraView.preview.reset()
        setupCameraDisplay()
        presenter.safeToTakePicture.set(true)
    }

    /**
     * With checkCamera true (from onStart or after a grant) the display is configured and the
     * preview started; with false (from onResume) the running preview is only reset.
     */
    private fun checkCameraPermission(checkCamera: Boolean) {
        // This guard stops a second permission dialog while one is pending; the flag is cleared in
        // onRequestPermissionsResult once the permission is granted, or in onStop.
        if (presenter.requestingPermission.get()) {
            return
        }

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (checkCamera) {
                setupCameraDisplay()
                setupCameraPreview()
            } else {
                resetCamera()
            }
        } else {
            // Set before asking, so that calls from onStart or onResume while the dialog is
            // pending stop at the guard above.
            presenter.requestingPermission.set(true)
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showToast(getString(R.string.label_camera_permission_rationale))
            }

            // Request code 10 is the one matched in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                10
            )
        }
    }

    private fun setupCameraDisplay() {
        launchWithLifecycle(context = Dispatchers.Main) {
            // Wait before configuring the camera; on failure retry up to five times
            delay(650)
            // With no camera available, configuration is skipped without a retry.
            cameraView.getCamera()?.also { camera ->
                try {
                    // Only this snapshot is modified and written back below; the repeated
                    // camera.parameters reads just supply values for the checks.
                    val parameters = camera.parameters
                    val previewSize = camera.parameters.previewSize

                    if (previewSize != null && camera.parameters.supportedPictureSizes.isNotEmpty()) {
                        val pictureSizes = camera.parameters.supportedPictureSizes
                        val previewRatio =
                            previewSize.width.toFloat() / previewSize.height
                        // findLast takes the last supported size at least as wide as the preview
                        // whose ratio is within 0.01 of it. For a 1920x1080 preview (ratio 1.778),
                        // 4032x2268 qualifies but 4032x3024 (1.333) does not; if nothing matches,
                        // fallbackSize chooses.
                        val pictureSize = pictureSizes
                            .findLast {
                                it.width >= previewSize.width &&
                                    abs(
                                        previewRatio - it.width.toFloat() / it.height
                                    ) < .01f
                            }
                            ?: pictureSizes.fallbackSize()

                        parameters.setPictureSize(pictureSize.width, pictureSize.height)
                    }

                    if (camera.parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    }
                    // A rejected parameter set throws here and falls into the retry path.
                    camera.parameters = parameters
                    presenter.safeToTakePicture.set(true)
                    cameraRetryCount = INITIAL_VALUE
                } catch (e: Exception) {
                    // Retries while the count is 0 through 4, so there are five retries 650 ms
                    // apart; the sixth failure in a row shows an error and reports it instead.
                    if (cameraRetryCount < 5) {
                        launch {
                            delay(650)
                            cameraRetryCount += 1
                            setupCameraDisplay()
                        }
                    } else {
                        showToast(getString(R.string.error_prepare_camera))
                        e.reportCrash("KycCameraScreen.setupCameraDisplay")
                    }
                }
            }
            // Runs whether or not configuration succeeded, releasing the camera while the detail
            // image is shown.
            if (presenter.detailImageShown.get()) {
                cameraView.releaseCamera()
            }
        }
    }

    fun setupCameraPreview() {
        // Any value other than the front setting opens the back camera.
        if (presenter.cameraToUseProperty.get() == CameraFacing.CAMERA_FACING_FRONT) {
            cameraView.cameraView.preview
                .cameraSettings.facing = Camera.CameraInfo.CAMERA_FACING_FRONT
        } else {
            cameraView.cameraView.preview
                .cameraSettings.facing = Camera.CameraInfo.CAMERA_FACING_BACK
        }

        // The preview starts after 500 ms, then resetCamera schedules a further configuration pass
        // with its own 650 ms delay.
        launchWithLifecycle(context = Dispatchers.Main) {
            delay(500)
            cameraView.getCamera()?.startPreview()
            resetCamera()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenProvider = PaymentPayloadHolder((BMoneyApplication.appComponent as AppComponent)
            .provideClientHolder())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cameraView = KycCameraView(requireContext())
        cameraView.setSize(MATCH_PARENT, MATCH_PARENT)
        resultView = KycResultView(requireContext())
        resultView.setSize(MATCH_PARENT, MATCH_PARENT)
        return FrameLayout(requireContext()).apply {
            addView(cameraView.view, cameraView.layoutParams)
            addView(resultView.view, resultView.layoutParams)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.visibility = View.GONE
        // The tracker lives on the presenter for the life of the view and is cleared in
        // onDestroyView.
        presenter.cameraSettings = OrientationTracker(requireContext())
    }

    override fun onResume() {
        super.onResume()
        checkCameraPermission(false)
        // Anything other than the back camera is tracked as the front camera.
        screenProvider.tracker().trackScreen(if (presenter.cameraToUseProperty.get() ==
            CameraFacing.CAMERA_FACING_BACK
        ) "/bmoney/rear_camera"
        else "/bmoney/front_camera"
        )
    }

    override fun onPause() {
        super.onPause()
        // The camera is freed while paused; onResume calls checkCameraPermission(false), which
        // sets it up again through resetCamera.
        cameraView.releaseCamera()
    }

    override fun onStart() {
        super.onStart()
        checkCameraPermission(true)
        // Configuration runs inside a delayed coroutine, so this reset happens before its first
        // attempt.
        cameraRetryCount = 0
    }

    override fun onStop() {
        super.onStop()
        // A denial leaves the flag set, so clearing it here is what lets the next onStart ask
        // again.
        presenter.requestingPermission.set(false)
        cameraView.cameraView.preview.destroyDrawingCache()
    }

    override fun onDestroy() {
        // The preview is stopped and its callback detached before release, and only when the view
        // still holds a camera.
        cameraView.getCamera()?.also {
            it.stopPreview()

            it.setPreviewCallback(null)
            it.release()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.cameraSettings = null
        super.onDestroyView()
    }

    /**
     * Returning true tells the caller the press was handled.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            10 -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // The flag must be cleared first, or the recheck would stop at the guard in
                    // checkCameraPermission.
                    presenter.requestingPermission.set(false)
                    checkCameraPermission(true)
                } else {
                    showToast("TODO: here open KycCameraPermissionDeniedScreen")
                }
            }
        }
    }

    /**
     * Behaves the same as onBackPressed for the back-key path.
     */
    override fun onBackKey(): Boolean {
        presenter.onBackPressed()
        return true
    }
}
