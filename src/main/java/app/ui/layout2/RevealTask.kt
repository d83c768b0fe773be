/*
 * Places a target view below a scrolling container and makes it visible; the class runs as a
 * Runnable. The constructor chosen fixes mode: either a ListRecyclerView below a
 * SwipeRefreshLayout, or a RecyclerView below another RecyclerView. run casts target and container
 * back according to that mode. When the container's parent is not a LinearLayout, the container
 * makes room for the target with a bottom margin or bottom padding. The target is shown either in
 * place or pushed down by its own height, and the callback runs last.
 */
package app.ui.layout2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.imageloader.DrawableHelper
import app.imageloader.getFastAdapter
import app.sticky.getRecyclerView2

internal class RevealTask : Runnable {

    // 0: target below a SwipeRefreshLayout, 1: target below a RecyclerView
    private val mode: Int

    val target: Any
    val container: Any
    val scrollToEnd: Boolean
    val callback: (() -> Unit)?
    val show: Boolean

    constructor(target: ListRecyclerView, container: SwipeRefreshLayout, scrollToEnd: Boolean, callback: (() -> Unit)?, show: Boolean) {
        this.mode = 0
        this.target = target
        this.container = container
        this.scrollToEnd = scrollToEnd
        this.callback = callback
        this.show = show
    }

    constructor(target: RecyclerView, container: RecyclerView, scrollToEnd: Boolean, callback: (() -> Unit)?, show: Boolean) {
        this.mode = 1
        this.target = target
        this.container = container
        this.scrollToEnd = scrollToEnd
        this.callback = callback
        this.show = show
    }

    override fun run() {
        when (mode) {
            0 -> {
                val target = target as ListRecyclerView
                val container = container as SwipeRefreshLayout

                val targetHelper = target
                // This uses the target's measured height, so it gives a real offset only after
                // layout; before layout the height is 0 and nothing moves.
                val targetMargin = targetHelper.height

                val reAddLayoutHelper = container.parent !is LinearLayout
                if (reAddLayoutHelper) {
                    container.clipToPadding = false
                    (container.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = targetMargin + target.storedMargin
                }

                // A hidden target is shifted down by its full height; for example, a height of 120
                // px gives a translationY of 120.
                target.translationY = if (show) 0f else targetMargin.toFloat()
                target.visibility = View.VISIBLE

                val list = container.getRecyclerView2()
                // A list that was at its end stays there, as the header's task keeps a list at its
                // top; one that also showed its top (short, as its loading rows are) stays at its top.
                if (scrollToEnd && list.canScrollVertically(-1)) {
                    // The list scrolls only when it can still scroll up, meaning it is not showing
                    // its top.
                    val lastPos = list.getFastAdapter().itemCount - 1
                    list.scrollToPosition(lastPos)
                }

                callback?.invoke()
            }
            else -> {
                val target = target as RecyclerView
                val container = container as RecyclerView

                val targetHelper = target
                val targetMargin = targetHelper.height

                val reAddLayoutHelper = container.parent !is LinearLayout
                if (reAddLayoutHelper) {
                    container.clipToPadding = false
                    // In this mode the room is made with bottom padding rather than a margin, and
                    // no storedMargin is added.
                    container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, targetMargin)
                }

                target.translationY = if (show) 0f else targetMargin.toFloat()
                target.visibility = View.VISIBLE

                val list = container
                if (scrollToEnd && list.canScrollVertically(-1)) {
                    val lastPos = list.getFastAdapter().itemCount - 1
                    list.scrollToPosition(lastPos)
                }

                callback?.invoke()
            }
        }
    }
}
