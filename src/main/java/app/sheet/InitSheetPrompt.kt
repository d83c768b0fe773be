/*
 * Starts the sheet's opening animation. The result of deferUi is stored in sheetJob, and its block
 * waits 300 ms, sizes the sheet container, slides it up from below, fades in the dim background,
 * slides the action list into place, and then clears sheetJob.
 */
package app.sheet

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.deferUi
import com.rensavan.android.lib.ui.integrator.sheet.SheetView
import com.rensavan.android.lib.ui.integrator.sheet.activity.SheetActivity
import app.imageloader.UiUtils
import kotlin.math.min
import kotlinx.coroutines.delay

fun InitSheetPrompt(activity: SheetActivity) {
    // slide up sheetContainer
    activity.sheetJob = deferUi {
        delay(100 + 200)

        // The container is capped at half the screen height. For example, a 1500 px container on a
        // 2000 px screen gives min(1500, 1000) = 1000.
        val targetHeight = min(activity.findViewById<SheetView>(R.id.sheetView).sheetContainer.height, UiUtils.getScreenHeight() / 2)
        with(activity.findViewById<SheetView>(R.id.sheetView).sheetContainer) {
            layoutParams?.height = targetHeight
            // The container starts one full height below its place, fully opaque, and then slides
            // to 0 over 300 ms.
            translationY = targetHeight.toFloat()
            alpha = 1f
        }
        activity.findViewById<SheetView>(R.id.sheetView).sheetContainer.animate()
                .translationY(0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(300)
                .start()

        // The dim background fades in over 400 ms, so it finishes after the 300 ms slide.
        activity.findViewById<View>(R.id.sheetDimBackground).animate()
                .alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(100 + 300)
                .start()

        activity.findViewById<RecyclerView>(R.id.sheetAction).animate()
                .translationY(0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(300)
                .start()
        // Applies the height written into layoutParams, which is changed in place rather than
        // reassigned.
        activity.findViewById<SheetView>(R.id.sheetView).sheetContainer.requestLayout()
        activity.sheetJob = null
    }
}
