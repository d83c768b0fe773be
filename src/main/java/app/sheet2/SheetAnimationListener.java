/*
 * Drives the status bar overlay from a ValueAnimator. On each frame it reads the animated Float,
 * calls updateStatusBar(false), and sets the status bar to the semantic overlay color at an alpha
 * derived from that value. The mode given at construction chooses the direction of the fade.
 */
package app.sheet2;

import android.animation.ValueAnimator;

import app.imageloader.UiUtils;

import app.theme.SemanticColors;

import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int mode;
    public final SheetActivity activity;

    public SheetAnimationListener(SheetActivity sheetActivity, int mode) {
        this.mode = mode;
        this.activity = sheetActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float f = null;
        // mode 0 fades the overlay out as the value grows, any other mode fades it in
        switch (this.mode) {
            case 0: {
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Animated values that are not Float are skipped, and the bar is left unchanged.
                if (animatedValue instanceof Float) {
                    f = (Float) animatedValue;
                }
                if (f != null) {
                    // Alpha is half of 1 minus the absolute value, floored at 0: 0 gives 0.5, 0.6
                    // gives 0.2, and 1 or more gives 0.
                    float max = Math.max(0.0f, (1.0f - Math.abs(f.floatValue())) * 0.5f);
                    int initialState = SheetActivity.DEFAULT_VALUE;
                    this.activity.updateStatusBar(false);
                    UiUtils.setStatusBarColor(this.activity, UiUtils.colorWithAlpha(SemanticColors.INSTANCE.getOverlayColor(), max));
                }
                return;
            }
            default: {
                Object animatedValue = valueAnimator.getAnimatedValue();
                if (animatedValue instanceof Float) {
                    f = (Float) animatedValue;
                }
                if (f != null) {
                    // Alpha is half of the absolute value: 0 gives 0, 0.6 gives 0.3 and 1 gives
                    // 0.5, with no upper cap here for values past 1.
                    float max = Math.max(0.0f, Math.abs(f.floatValue()) * 0.5f);
                    int initialState = SheetActivity.DEFAULT_VALUE;
                    this.activity.updateStatusBar(false);
                    UiUtils.setStatusBarColor(this.activity, UiUtils.colorWithAlpha(SemanticColors.INSTANCE.getOverlayColor(), max));
                }
                return;
            }
        }
    }
}
