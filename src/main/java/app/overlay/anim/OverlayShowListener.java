/*
 * An animator listener that, when an animation starts, runs the adapter's default start handling
 * and then calls BlockingLoadingActivity.applyFlags with true for the held activity.
 */
package app.overlay.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.rensavan.android.lib.bazaar.rensavan.component.molecule.overlay.BlockingLoadingActivity;

public final class OverlayShowListener extends AnimatorListenerAdapter {
    public final BlockingLoadingActivity activity;

    public OverlayShowListener(BlockingLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        BlockingLoadingActivity.applyFlags(this.activity, true);
    }
}
