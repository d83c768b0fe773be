/*
 * Adds an enabled switch to the bottom sheet behavior. While the switch is false, touch and fling
 * handling return false, and nested pre-scroll and stop-scroll are skipped. Nested scrolling never
 * starts, whatever the switch says. The callback property keeps at most one registered sheet
 * callback.
 */
package com.rensavan.android.lib.ui.behavior

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetBehavior : BottomSheetBehavior<View>() {

    /**
     * Read on each event, so a change applies from the next event.
     */
    var enabled: Boolean = true

    /** The one callback its sheet view listens through; setting it replaces the previous one. */
    var callback: BottomSheetCallback? = null
        set(value) {
            // Removing before adding means assigning the same callback twice leaves it registered
            // once.
            field?.let { removeBottomSheetCallback(it) }
            field = value
            value?.let { addBottomSheetCallback(it) }
        }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        return if (!enabled) false else super.onInterceptTouchEvent(parent, child, event)
    }

    /**
     * Returning false means CoordinatorLayout does not send this sheet the later nested scroll
     * calls of that gesture.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int): Boolean {
        return false
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float): Boolean {
        return if (!enabled) false else super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (enabled) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        if (enabled) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        return if (!enabled) false else super.onTouchEvent(parent, child, event)
    }
}
