/*
 * Waits 300 ms, then configures the activity's SheetView from the activity's skip-peek,
 * peek-height and dismissible settings, and finally clears sheetJob.
 */
package app.sheet

import android.view.ViewGroup
import com.quadenex.android.R
import com.rensavan.android.lib.ui.integrator.sheet.SheetView
import com.rensavan.android.lib.ui.integrator.sheet.activity.SheetActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

suspend fun InitSheetDraggable(activity: SheetActivity){
    delay(100 + 200)
/** draggable sheetContainer*/
    activity.findViewById<SheetView>(R.id.sheetView).sheetContainer.requestLayout()
    with(activity.findViewById<SheetView>(R.id.sheetView)) {
        skipSheetPeek = activity.skipSheetPeek
        peekHeight = activity.peekHeight
        // A peek height of WRAP_CONTENT or -3 opens the sheet expanded. Any other value starts it
        // collapsed.
        state = if (activity.peekHeight == ViewGroup.LayoutParams.WRAP_CONTENT || activity.peekHeight == -3) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
        swipeToDismiss = activity.dismissible
    }
    activity.sheetJob = null
}
