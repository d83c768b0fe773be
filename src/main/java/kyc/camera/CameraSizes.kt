package kyc.camera

import android.hardware.Camera

/**
 * The picture size to use when none matches the preview: the largest one the camera offers.
 */
fun List<Camera.Size>.fallbackSize(): Camera.Size = maxByOrNull { it.width * it.height } ?: first()
