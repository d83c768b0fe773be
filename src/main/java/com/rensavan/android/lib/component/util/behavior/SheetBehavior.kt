/*
 * A bottom sheet behavior whose drag handling can be switched off at run time. Touch interception,
 * touch events, pre-fling, pre-scroll and stop-scroll reach the base behavior only while
 * dragEnabled is true; otherwise the touch and fling hooks return false and the scroll hooks do
 * nothing. Nested scrolls are declined outright, whatever the flag.
 */
package com.rensavan.android.lib.component.util.behavior

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetBehavior : BottomSheetBehavior<View>() {
    /**
     * Read on every gated callback, so a change takes effect from the next event; the default of
     * true leaves the base behavior as it is.
     */
    var dragEnabled: Boolean = true

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        // Don't react to nested scrolls.
        return false
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean = if (dragEnabled) {
        super.onInterceptTouchEvent(parent, child, event)
    } else {
        false
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean = if (dragEnabled) {
        super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    } else {
        false
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Skipping the call leaves consumed untouched, so the nested-scrolling child keeps the
        // whole scroll distance.
        if (dragEnabled) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onStopNestedScroll(parent: CoordinatorLayout, child: View, target: View, type: Int) {
        if (dragEnabled) {
            super.onStopNestedScroll(parent, child, target, type)
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean = if (dragEnabled) {
        super.onTouchEvent(parent, child, event)
    } else {
        false
    }
}
