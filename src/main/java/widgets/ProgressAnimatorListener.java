/*
 * When an animator ends, pushes AnimationEndAction through the owning ProgressView's update, which
 * sets animationDone so later renders skip animating.
 */
package widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        progress.update(AnimationEndAction.INSTANCE);
    }

    public ProgressAnimatorListener(ProgressView progress) {
        super();
        this.progress = progress;
    }

    public final ProgressView progress;
}
