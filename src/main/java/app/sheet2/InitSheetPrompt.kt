/*
 * After 300 ms it animates a prompt sheet into view: it sizes the sheet container, slides it up,
 * fades in the dim background and slides the action list to rest. The outer launch only starts a
 * GlobalScope job on the main dispatcher and stores it in stateJob, which is cleared once the
 * animations are started.
 */
package app.sheet2

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.R
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity.Companion.DEFAULT_STATUS_BAR_COLOR
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity.Companion.TRANSPARENT_STATUS_BAR_COLOR
import com.rensavan.android.lib.bazaar.widget.viewgroup.SheetLayout
import app.imageloader.UiUtils
import com.rensavan.android.lib.core.util.AppDispatchers as DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

internal fun SheetActivity.initSheetPrompt() {
    launch {
        stateJob = GlobalScope.launch(DispatcherProvider.main) {
            delay(300L)

            // The height becomes the smaller of half the screen and the container's own height.
            // For example, a 2000 px screen gives 1000, so a 600 px container stays at 600, while
            // a 1400 px container is capped at 1000.
            var sheetHeight = UiUtils.getScreenHeight() / 2
            // in case the sheet takes less than 50% of screen (shorter sheet)
            if (findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.height <= sheetHeight) {
                sheetHeight = findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.height
            }

            findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.layoutParams?.height = sheetHeight
            // Offsetting by its own height puts the sheet just below its resting place, so
            // animating to 0 over 200 ms slides it up.
            findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.translationY = sheetHeight.toFloat()
            findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.alpha = 1f
            findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer
                    .animate()
                    .translationY(0f)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setDuration(200L)
                    .start()

            findViewById<View>(R.id.sheetDimBackground)!!
                    .animate()
                    .alpha(1f)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setDuration(200L)
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On API 23 and above, on a dark background only, each frame blends
                            // the status bar from DEFAULT toward TRANSPARENT with alpha 0x99,
                            // following animatedFraction. It falls back to DEFAULT if the result
                            // is not an Int.
                            setUpdateListener { animation ->
                                if (!isLightBackground()) {
                                    window.statusBarColor = ((argbEvaluator.evaluate(animation.animatedFraction, DEFAULT_STATUS_BAR_COLOR, TRANSPARENT_STATUS_BAR_COLOR.withAlpha(0x99)) as? Int) ?: DEFAULT_STATUS_BAR_COLOR)
                                }
                            }
                        }
                    }
                    .start()

            findViewById<RecyclerView>(R.id.sheetAction)!!
                    .animate()
                    .translationY(0f)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setDuration(200L)
                    .start()

            // This requests a new layout so the container's changed layoutParams height takes
            // effect.
            findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.requestLayout()
            stateJob = null
        }
    }
}
