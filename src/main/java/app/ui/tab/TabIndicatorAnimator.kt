/*
 * Draws a rounded selection bar behind the tabs of a TabLayoutBase, animating its left and right
 * edges with two ValueAnimators that share one interpolator and a 200 ms duration. The caller sets
 * values with setTargetValues, then runs or seeks the animators. Each update copies both animated
 * values into indicatorLeft and indicatorRight and invalidates the layout, and draw paints the bar
 * from those edges. setTabPosition jumps to a tab without animating.
 */
package app.ui.tab

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as TabInterpolator
import app.util.DpUtils
import com.rensavan.android.lib.component.widget.viewgroup.TabLayoutBase

class TabIndicatorAnimator(val tabLayout: TabLayoutBase) : ValueAnimator.AnimatorUpdateListener {
    var cornerRadius: Float = 0f
    var indicatorLeft: Float = 0f
    var indicatorRight: Float = 0f
    val indicatorRect = RectF()
    val paint = Paint()
    /**
     * Reports only the left animator's duration; both are set to 200 ms in init.
     */
    val animationDuration: Long
        get() = leftAnimator.duration
    val leftAnimator: ValueAnimator
    val rightAnimator: ValueAnimator
    /**
     * marginY insets the bar from the top and bottom, and marginX insets it from each edge.
     */
    var marginY: Int = DpUtils.dpToPx(4)
    var marginX: Int = DpUtils.dpToPx(7)

    init {
        paint.run {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        cornerRadius = DpUtils.dpToPx(6).toFloat()
        // The bar starts over tab 0.
        indicatorLeft = tabLayout.getTabStartX(0).toFloat()
        indicatorRight = tabLayout.getTabEndX(0).toFloat()

        val interpolator = TabInterpolator()

        leftAnimator = ValueAnimator().apply {
            duration = 200L
            // Both animators notify this listener, and each callback reads both values, so any
            // update refreshes both edges.
            addUpdateListener(this@TabIndicatorAnimator)
            this.interpolator = interpolator
        }
        rightAnimator = ValueAnimator().apply {
            duration = 200L
            addUpdateListener(this@TabIndicatorAnimator)
            this.interpolator = interpolator
        }
    }

    /**
     * Seeks both animators to the same point. For example, 100 puts each at the interpolated
     * halfway point of its 200 ms run.
     */
    var playTime: Long = 0L
        set(time) {
        field = time
        leftAnimator.currentPlayTime = time
        rightAnimator.currentPlayTime = time
    }

    fun setTabPosition(index: Int) {
        indicatorLeft = tabLayout.getTabStartX(index).toFloat()
        indicatorRight = tabLayout.getTabEndX(index).toFloat()
    }

    /**
     * Values must be ints, because onAnimationUpdate casts animatedValue to Int. Call this before
     * the animators run or seek.
     */
    fun setTargetValues(startLeft: Int, endLeft: Int, startRight: Int, endRight: Int) {
        leftAnimator.setIntValues(startLeft, endLeft)
        rightAnimator.setIntValues(startRight, endRight)
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Both animators are read rather than only the one passed in, keeping the edges together.
        indicatorLeft = (leftAnimator.animatedValue as Int).toFloat()
        indicatorRight = (rightAnimator.animatedValue as Int).toFloat()
        tabLayout.invalidate()
    }

    /**
     * Draws the indicator as a rounded bar between the animated edges, inset by the margins, in
     * the layout's indicator colour.
     */
    fun draw(canvas: Canvas?) {
        // Nothing is drawn when the edges meet or have crossed.
        if (canvas == null || indicatorRight <= indicatorLeft) return
        paint.color = tabLayout.indicatorColor
        // With edges 0 and 100, marginX 14, marginY 8 and a height of 48, the bar spans 14 to 86
        // across and 8 to 40 down.
        indicatorRect.set(
            indicatorLeft + marginX, marginY.toFloat(),
            indicatorRight - marginX, (tabLayout.height - marginY).toFloat()
        )
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, paint)
    }
}
