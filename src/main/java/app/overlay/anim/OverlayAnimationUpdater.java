/*
 * An animator update listener that tints a BlockingLoadingActivity's status bar with the primary
 * text colour, at an alpha driven by the animated value. Mode 0 maps rising values to falling
 * alpha, and any other mode maps them to rising alpha; both go up to half opacity for values
 * between 0 and 1. Frames whose animated value is not a Float are ignored.
 */
package app.overlay.anim;

import android.animation.ValueAnimator;

import com.rensavan.android.lib.bazaar.rensavan.component.molecule.overlay.BlockingLoadingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.theme.SemanticColors;

import app.imageloader.UiUtils;

public final class OverlayAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Mode 0 selects the inverted branch, and every other value takes the default branch.
     */
    public final int mode;
    public final BlockingLoadingActivity activity;

    public OverlayAnimationUpdater(BlockingLoadingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                BlockingLoadingActivity this$0 = this.activity;
                int flags = BlockingLoadingActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = null;
                if (animatedValue instanceof Float) {
                    number = (Number) ((Float) animatedValue);
                }
                // A null or non-Float animated value skips the frame and leaves the status bar
                // colour as it was.
                if (number == null) {
                    return;
                }
                BlockingLoadingActivity activity = this$0;
                // mode 0 uses the inverted animated fraction
                float alpha = 0.5f * (1 - number.floatValue());
                UiUtils.setStatusBarColor(activity, UiUtils.colorWithAlpha(SemanticColors.primaryTextColor.getColor(), alpha));
                return;
            }
            default: {
                BlockingLoadingActivity this$0 = this.activity;
                int flags = BlockingLoadingActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number = null;
                if (animatedValue instanceof Float) {
                    number = (Number) ((Float) animatedValue);
                }
                if (number == null) {
                    return;
                }
                BlockingLoadingActivity activity = this$0;
                // For example, a value of 0.2 gives 0.1 alpha and a value of 1 gives 0.5, so a
                // 0-to-1 animation fades the tint in to half opacity.
                float alpha = number.floatValue() * 0.5f;
                UiUtils.setStatusBarColor(activity, UiUtils.colorWithAlpha(SemanticColors.primaryTextColor.getColor(), alpha));
                return;
            }
        }
    }
}
