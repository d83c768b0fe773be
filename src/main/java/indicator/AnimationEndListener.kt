/*
 * Adapts a Kotlin block into an Android animator listener that reacts only to the end callback.
 */
package indicator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs the given block once an animation ends (TabLayoutBase commits the tab this way).
 */
class AnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    /**
     * A cancelled animation also reaches onAnimationEnd, so the block runs then as well.
     */
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
