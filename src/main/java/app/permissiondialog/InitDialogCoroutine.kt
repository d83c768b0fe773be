/*
 * Suspend extension that waits 300 ms, then animates a permission dialog's fragment container into
 * place, choosing the entrance by gravity, and fades the dialog background in alongside it.
 */
package app.permissiondialog

import android.view.View
import android.widget.FrameLayout
import com.quadenex.android.R
import com.rensavan.android.lib.bazaar.rensavan.component.pattern.permissiondialog.PermissionDialogActivity
import app.util.DpUtils
import interpolator.DialogInterpolator
import kotlinx.coroutines.delay

internal suspend fun PermissionDialogActivity.initDialogCoroutine() {
    delay(300)
    val fragmentContainer = this.findViewById<FrameLayout>(R.id.fragment_container)
    // Gravity 1 scales the container in and gravity 2 slides it up; any other value leaves the
    // container unanimated, though the background still fades.
    when (gravity) {
        // Scale in from the center
        1 -> {
            // Starts at 80% size and 40 dp below its resting spot, then grows and rises back to
            // full size and position over 150 ms.
            fragmentContainer.scaleX = 0.8f
            fragmentContainer.scaleY = 0.8f
            fragmentContainer.translationY = DpUtils.dp(40).toFloat()
            fragmentContainer.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0f)
                .setInterpolator(DialogInterpolator())
                .setDuration(150L)
                .start()
        }

        // Slide up from below
        2 -> {
            // Starts exactly one container height below its resting spot, with the height read
            // after the delay.
            fragmentContainer.translationY = fragmentContainer.height.toFloat()
            fragmentContainer.animate()
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(DialogInterpolator())
                .setDuration(150L)
                .start()
        }
    }
    // The background fade takes 400 ms, outlasting the 150 ms container entrance.
    findViewById<View>(R.id.dialogBackground).animate()
        .alpha(1f)
        .setInterpolator(DialogInterpolator())
        .setDuration(400L)
        .start()
    findViewById<FrameLayout>(R.id.fragment_container).requestLayout()
    // Clears the activity's job reference once every animation has been started.
    job = null
}
