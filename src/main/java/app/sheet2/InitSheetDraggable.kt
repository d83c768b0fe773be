/*
 * After 300 ms, it copies peekBehavior onto the sheet layout: the skip-peek flag, the peek height,
 * the initial state and swipe-to-dismiss. stateJob holds the job while it waits and is cleared at
 * the end.
 */
package app.sheet2

import com.quadenex.android.R
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity
import com.rensavan.android.lib.bazaar.widget.viewgroup.SheetLayout
import com.rensavan.android.lib.component.widget.viewgroup.SheetLayoutBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun SheetActivity.initSheetDraggable() {
    stateJob = launch {
        delay(300L)
        findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.requestLayout()
        findViewById<SheetLayout>(R.id.sheetLayout)!!.skipSheetPeek = peekBehavior.skipSheetPeek
        findViewById<SheetLayout>(R.id.sheetLayout)!!.peekHeight = peekBehavior.peekHeight

        val peekHeight = peekBehavior.peekHeight
        // A peekHeight of -2 or -3 opens the sheet EXPANDED, and any other value opens it
        // COLLAPSED.
        findViewById<SheetLayout>(R.id.sheetLayout)!!.state = if (peekHeight == -2 || peekHeight == -3) {
            SheetLayoutBase.SheetState.EXPANDED
        } else {
            SheetLayoutBase.SheetState.COLLAPSED
        }

        findViewById<SheetLayout>(R.id.sheetLayout)!!.swipeToDismiss = peekBehavior.enableSwipeToDismiss
        stateJob = null
    }
}
