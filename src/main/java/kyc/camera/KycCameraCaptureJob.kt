/*
 * Turns the raw camera bytes from a KYC capture into a rotated, cropped JPEG file and records its
 * path in the view model state. invoke works out the rotation, stops the preview and reads the
 * overlay and container geometry from the fragment's views before it switches threads. It then
 * crops on one dispatcher and writes the file on another, and recycles the bitmap only after the
 * save has finished with it. The state is updated last: ready and captured are set whether or not
 * the save succeeded, and photoPath is set only when a file URI came back.
 */
package kyc.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.net.Uri
import androidx.core.net.toUri
import app.files.DocumentType
import app.imageloader.Size
import app.imageloader.UiUtils
import app.mvi.MviActions
import app.mvi.`MviActions$StateUpdater`
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import com.rensavan.android.lib.core.util.logError
import com.rensavan.android.lib.core.util.reportCrash
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Implements a suspend function of CoroutineScope, so the job can be launched directly as a
 * coroutine block.
 */
class KycCameraCaptureJob(
    private val viewModel: KycCameraViewModel,
    private val fragment: KycCameraFragment,
    private val data: ByteArray,
    private val cameraType: DocumentType
) : suspend (CoroutineScope) -> Unit {
    // SavePictureAction launches this step from Java with a trailing, unused continuation.
    constructor(viewModel: KycCameraViewModel, fragment: KycCameraFragment, data: ByteArray, cameraType: DocumentType,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, fragment, data, cameraType)

    /**
     * The scope is not used; all the work runs in the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Camera index 1 is queried for the front choice and index 0 otherwise.
        val cameraId = if(viewModel.state.cameraToUse == CameraFacing.CAMERA_FACING_FRONT) 1 else 0
        // Example: a front camera with orientation 270 and a desired rotation of 90 gives
        // (270-90+360)%360 = 180, and a back camera with orientation 90 gives (90+90)%360 = 180.
        // Adding 360 keeps the front result non-negative, and 90 is used when there are no camera
        // settings.
        val cameraRotation = viewModel.cameraSettings?.rotation?.let { desired ->
            val info = CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            if(info.facing == CameraInfo.CAMERA_FACING_FRONT) {
                (info.orientation - desired + 360) % 360
            } else {
                (info.orientation + desired) % 360
            }
        } ?: 90

        // The camera may be null, and then no preview is stopped.
        fragment.cameraView.let {
            it.camera?.stopPreview()
        }

        // The view geometry is read here, before withContext, so the views are accessed on the
        // calling context rather than on the work dispatchers.
        val overlayCropRect = fragment.cameraView.overlayMask.view.previewAreaRect
        val overlayCropSize = Size(
            fragment.cameraView.overlayMask.view.width,
            fragment.cameraView.overlayMask.view.height
        )
        val intersectRect = fragment.cameraView.cameraView.view.containerRect
        val screenSize = Size(UiUtils.getScreenWidth(), UiUtils.getScreenHeight())

        // Saving starts only after the cropped bitmap has been returned from this block.
        val bitmap = withContext(AppConstants.primaryFormat) {
            CropBitmapTask(
                data = data,
                rotation = cameraRotation,
                cameraType = cameraType,
                overlayCropRect = overlayCropRect,
                overlayContainerSize = overlayCropSize,
                screenSize = screenSize,
                intersectRect = intersectRect
            ).invokeSuspend()
        }

        val uri = withContext(AppConstants.secondaryFormat) {
            SaveImageTask(
                fragment = fragment,
                bitmap = bitmap,
                cameraType = cameraType
            ).invokeSuspend()
        }

        // Recycling waits until SaveImageTask has compressed the bitmap, because its pixels are
        // needed until then.
        if(!bitmap.isRecycled) {
            bitmap.recycle()
        }

        val newState = viewModel.state
        // A null URI means no file was written; then only a toast is shown, and photoPath keeps
        // its previous value.
        uri?.let {
            newState.photoPath = uri.path
        } ?: run {
            fragment.showToast("TODO: kyc_error_processing_image")
        }
        newState.ready = true
        newState.captured = true
        viewModel.state = newState
        viewModel.setState(newState)
    }

    /**
     * Decodes the capture and rotates it. For CARD, NPWP and SIGNATURE documents it then crops
     * twice: first to the camera container rect scaled from screen to bitmap pixels, then to the
     * overlay's preview area plus a margin. Other document types are only rotated.
     */
    private class CropBitmapTask(
        private val data: ByteArray,
        private val rotation: Int,
        private val cameraType: DocumentType,
        private val overlayCropRect: RectF,
        private val overlayContainerSize: Size,
        private val screenSize: Size,
        private val intersectRect: Rect?
    ) {
        fun invokeSuspend(): Bitmap {
            var bitmap: Bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            if(rotation != 0) {
                val resultBitmap = try {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    // When the rotation fails, the original bitmap is returned as the result, so
                    // it must not be recycled. The check below skips recycling it when it is the
                    // result or already recycled.
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                } catch(e: OutOfMemoryError) {
                    e.reportCrash()
                    bitmap
                } catch(e: Exception) {
                    e.reportCrash()
                    bitmap
                }
                if(resultBitmap !== bitmap && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                bitmap = resultBitmap
            }

            overlayCropRect.run {
                if(cameraType == DocumentType.CARD || cameraType == DocumentType.NPWP || cameraType == DocumentType.SIGNATURE) {
                    val cameraPreviewHeight = screenSize.height.toFloat()
                    val cameraPreviewWidth = screenSize.width.toFloat()

                    // These ratios map screen coordinates to bitmap pixels; for example, a
                    // 2160-pixel-high bitmap on a 1080-pixel-high screen gives a heightRatio of 2.
                    val heightRatio = bitmap.height / cameraPreviewHeight
                    val widthRatio = bitmap.width / cameraPreviewWidth

                    // When intersectRect is null, this first crop is skipped; if the crop throws,
                    // the uncropped bitmap is kept.
                    intersectRect?.run {
                        val newX = intersectRect.left * widthRatio
                        val newY = intersectRect.top * heightRatio
                        val newWidth = intersectRect.width() * widthRatio
                        val newHeight = intersectRect.height() * heightRatio

                        try {
                            val resultBitmap = Bitmap.createBitmap(
                                bitmap,
                                newX.toInt(),
                                newY.toInt(),
                                newWidth.toInt(),
                                newHeight.toInt()
                            )
                            // The source is recycled only after the crop has succeeded.
                            if(!bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                            bitmap = resultBitmap
                        } catch(e: OutOfMemoryError) {
                            e.reportCrash()
                        } catch(e: Exception) {
                            e.reportCrash()
                        }
                    }

                    // bm holds the bitmap as it stands after the first crop, so the overlay crop
                    // reads and recycles that bitmap.
                    val bm = bitmap
                    val bitmapWidth = bm.width
                    val bitmapHeight = bm.height
                    // An overlay size of zero or less falls back to the screen size, which avoids
                    // dividing by zero.
                    val newWidthRatio = bitmapWidth / (overlayContainerSize.width.takeIf { it > 0 }?.toFloat() ?: cameraPreviewWidth)
                    val newHeightRatio = bitmapHeight / (overlayContainerSize.height.takeIf { it > 0 }?.toFloat() ?: cameraPreviewHeight)

                    val currentWidthWithRatio = width() * newWidthRatio
                    val currentHeightWithRatio = height() * newHeightRatio

                    // Keep a 2.5% margin around the overlay crop area
                    val padA = currentWidthWithRatio * 0.025f
                    val padB = currentHeightWithRatio * 0.025f

                    // Example: a bitmap width of 1080 and an overlay container width of 540 give a
                    // ratio of 2; with an overlay left of 50 and right of 490, the scaled width is
                    // 880, padA is 22 and left is 78. boundWidth is then 980+44-78 = 946, which is
                    // under the 1002 limit, so 946 is kept.
                    val left = (overlayCropRect.left * newWidthRatio) - padA
                    val top = (overlayCropRect.top * newHeightRatio) - padB
                    // Width and height are capped so that the crop does not run past the bitmap's
                    // right or bottom edge.
                    val boundWidth = ((overlayCropRect.right * newWidthRatio) + padA * 2 - left).let {
                        val maxWidth = bitmapWidth - left
                        if(it > maxWidth) maxWidth else it
                    }
                    val boundHeight = ((overlayCropRect.bottom * newHeightRatio) + padB * 2 - top).let {
                        val maxHeight = bitmapHeight - top
                        if(it > maxHeight) maxHeight else it
                    }

                    // If this crop throws, the error is reported and the bitmap from the previous
                    // step is returned unchanged.
                    try {
                        val resultBitmap = Bitmap.createBitmap(
                            bm,
                            left.toInt(),
                            top.toInt(),
                            boundWidth.toInt(),
                            boundHeight.toInt()
                        )
                        if(!bm.isRecycled) {
                            bm.recycle()
                        }
                        bitmap = resultBitmap
                    } catch(e: OutOfMemoryError) {
                        e.reportCrash()
                    } catch(e: Exception) {
                        e.reportCrash()
                    }
                }
            }
            // Returns the bitmap from the last step that succeeded.
            return bitmap
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a kyc folder under the app's files directory
     * and returns its file URI. It returns null when the bitmap is null, when the folder cannot be
     * created, or when writing throws.
     */
    private class SaveImageTask(
        private val fragment: KycCameraFragment,
        private val bitmap: Bitmap?,
        private val cameraType: DocumentType
    ) {
        fun invokeSuspend(): Uri? {
            val context = fragment.requireActivity()
            return try {
                var uri: Uri? = null
                bitmap?.let {
                    val mypath = File(context.filesDir.absolutePath, "kyc")
                    if(!mypath.exists() && !mypath.mkdirs()) {
                        "Can't create directory for image".logError()
                    } else {
                        // Names take the form code-yyyyMMdd_HHmmss.jpg, so two captures of the
                        // same type within one second share a name, and the later write replaces
                        // the earlier file.
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", IndonesianDateFormats.indonesianLocale).format(Date())
                        val fileName = "${cameraType.code}-$timeStamp.jpg"
                        val file = File(mypath.absolutePath, fileName)
                        // flush and close run only if compress does not throw; any exception goes
                        // to the outer catch, which reports it and returns null.
                        val out = FileOutputStream(file)
                        it.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                        out.close()
                        uri = File(file.absolutePath).toUri()
                    }
                }
                uri
            } catch(ex: Exception) {
                ex.reportCrash()
                null
            }
        }
    }
}
