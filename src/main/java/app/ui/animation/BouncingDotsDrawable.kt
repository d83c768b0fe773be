/*
 * Draws three dots in a row, each pulsing from full size down to 30% and back. Their start times
 * are staggered, so the pulse moves across the row. Every animator writes its dot's scale into the
 * shared scales array and invalidates, and the next drawContent reads those scales. Each update
 * listener is stored in the inherited listeners map, keyed by its animator.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import app.ui3.AnimatedLoaderDrawable

internal class BouncingDotsDrawable : AnimatedLoaderDrawable() {

    @JvmField
    val scales = floatArrayOf(1f, 1f, 1f)

    override fun drawContent(canvas: Canvas, paint: Paint) {
        val minEdge = minOf(drawBounds.width(), drawBounds.height())
                .toFloat()
        // Three diameters plus two gaps fill the shorter edge exactly; for a 56 px edge the radius
        // is (56 - 8) / 6 = 8.
        val dotRadius = (minEdge - 2 * DOT_PADDING) / 6
        val dotSpacing = DOT_PADDING
        // This is the first dot's center, one pitch (diameter plus gap) left of the middle; for a
        // width of 56 it gives 28 - 20 = 8.
        val startX = (drawBounds.width() / 2).toFloat() - (2 * dotRadius + dotSpacing)
        val dotCenterY = (drawBounds.height() / 2).toFloat()

        for (i in 0..2) {
            // save and restore stop each dot's translate and scale from adding up across the loop.
            canvas.save()
            canvas.translate(startX + i * (2 * dotRadius + dotSpacing), dotCenterY)
            canvas.scale(scales[i], scales[i])
            canvas.drawCircle(0f, 0f, dotRadius, paint)
            canvas.restore()
        }
    }

    override fun createAnimators(): ArrayList<ValueAnimator> {
        val animators = ArrayList<ValueAnimator>()
        // The three dots start after 120, 240 and 360 ms.
        val delayOffsets = intArrayOf(
                DOT_START_ANIMATION_DELAY,
                DOT_START_ANIMATION_DELAY + DOT_START_ANIMATION_DELAY * 1,
                DOT_START_ANIMATION_DELAY + DOT_START_ANIMATION_DELAY * 2
        )

        val duration = ANIMATION_DURATION

        for (i in 0..2) {
            // Each dot goes from scale 1 to 0.3 and back within 750 ms and repeats forever.
            val animator = ValueAnimator.ofFloat(1f, MIN_DOT_SCALE, 1f)
                    .apply {
                        this.duration = duration
                        repeatCount = ValueAnimator.INFINITE
                        startDelay = delayOffsets[i].toLong()


                        val listener = ValueAnimator.AnimatorUpdateListener {
                            val scale = it?.animatedValue as Float
                            // Update state
                            scales[i] = scale
                            // Repaint
                            invalidateSelf()
                        }

                        this@BouncingDotsDrawable.listeners[this] = listener
                    }
            animators.add(animator)

        }


        return animators
    }

    companion object {
        private const val DOT_PADDING = 4f
        private const val DOT_START_ANIMATION_DELAY = 120
        private const val ANIMATION_DURATION = 750L
        private const val MIN_DOT_SCALE = 0.3f
    }

}
