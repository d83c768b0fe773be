/*
 * A pull-to-refresh layout that hands sideways drags to its children. It remembers where a touch
 * went down and stops intercepting once the finger moves horizontally past the system touch slop;
 * otherwise it defers to SwipeRefreshLayout. At construction it registers an attach-state listener
 * and sets a three-colour progress scheme. It reports itself enabled only when both its own flag
 * and the base state allow it.
 */
package com.rensavan.android.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadenex.android.R
import widget.PtrLayoutAttachListener

class PtrLayout : SwipeRefreshLayout {

  private var downX: Float = 0.0F
  private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
  private var attachStateListener: View.OnAttachStateChangeListener? = null
  private var swipeEnabled = true

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  init {
    if (attachStateListener == null) {
      attachStateListener = PtrLayoutAttachListener(this)
      addOnAttachStateChangeListener(attachStateListener)
    }

    // Set/Override color scheme.
    setColorSchemeResources(R.color.refresh_progress_1,
        R.color.refresh_progress_2,
        R.color.refresh_progress_3)
  }
  override fun isEnabled(): Boolean { return swipeEnabled && super.isEnabled() }


  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    when(event?.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = MotionEvent.obtain(event).x
      }
      MotionEvent.ACTION_MOVE -> {
        val x = event.x
        // For example, with a slop of 16px, a down at x=100 and a move to x=120 gives 20 > 16, so
        // the gesture stays with the child.
        val xDiff = Math.abs(x - downX)
        if (xDiff > touchSlop) {
          return false
        }
      }
    }
    return super.onInterceptTouchEvent(event)
  }
  companion object {
    private val initialValue = 0
  }
}
