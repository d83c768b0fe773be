/*
 * Shows a header above a SwipeRefreshLayout. When the parent is not a LinearLayout, it reserves a
 * top margin equal to the header height plus storedMargin.
 */
package app.ui.layout2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.imageloader.DrawableHelper
import app.sticky.getRecyclerView2

internal class SwipeRevealTask(val header: ListRecyclerView, val refreshLayout: SwipeRefreshLayout, val scrollToTop: Boolean, val show: Boolean) : Runnable {

    override fun run() {
        val headerHelper = header
        val headerMargin = headerHelper.height

        val reAddLayoutHelper = refreshLayout.parent !is LinearLayout
        if (reAddLayoutHelper) {
            refreshLayout.clipToPadding = false
            (refreshLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = headerMargin + header.storedMargin
        }

        // A hidden header is shifted up by its own height, using a negative offset.
        header.translationY = if (show) 0f else -headerMargin.toFloat()
        header.visibility = View.VISIBLE

        // Unlike RevealTask, the scroll here does not depend on canScrollVertically.
        if (scrollToTop) {
            val list = refreshLayout.getRecyclerView2()
            list.scrollToPosition(0)
        }
    }
}
