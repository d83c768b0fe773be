/*
 * Makes a fling from a nested scrolling view stop once the app bar reaches its fully expanded or
 * fully collapsed edge. Both nested scroll callbacks let the base behavior move the bar first,
 * then check the new offset.
 */
package com.rensavan.android.lib.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

class FixAppBarLayoutBehavior : AppBarLayout.Behavior {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Acts only on non-touch (fling) scrolls. Offset 0 is fully expanded and -totalScrollRange is
     * fully collapsed, so a range of 200 gives -200. dy < 0 at 0, or dy > 0 at -200, means the bar
     * can move no further, so the target's fling is stopped.
     */
    private fun stopFlingAtEdge(dy: Int, child: AppBarLayout, target: View, type: Int) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val offsetPx = topAndBottomOffset
            if ((dy < 0 && offsetPx == 0) || (dy > 0 && offsetPx == -child.totalScrollRange)) {
                if (target is NestedScrollingChild2) {
                    target.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
                }
            }
        }
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        stopFlingAtEdge(dyUnconsumed, child, target, type)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        stopFlingAtEdge(dy, child, target, type)
    }
}
