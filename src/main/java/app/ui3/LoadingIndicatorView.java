/*
 * Draws an AnimatedLoaderDrawable inside the view's padding and runs its animation only while the
 * view is visible and attached. setIndicator and onSizeChanged keep the drawable's bounds equal to
 * the view size minus padding. Attach and visibility changes go through updateAnimation to start
 * or stop it, and detaching stops it and removes the pending delayedHide and delayedShow
 * runnables.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Shows an AnimatedLoaderDrawable and runs its animation while the view is visible and attached.
 * A shown indicator stays at least MIN_SHOW_TIME ms before the posted hide (a VisibilityRunnable)
 * takes it away.
 */
public class LoadingIndicatorView extends View {
    public static final long MIN_SHOW_TIME = 500L;

    public long startTime = -1L;
    public boolean postedHide;
    public boolean dismissed;
    public boolean started;
    public final Runnable delayedHide = new VisibilityRunnable(this, 0);
    public final Runnable delayedShow = new VisibilityRunnable(this, 1);
    public AnimatedLoaderDrawable indicator;

    public LoadingIndicatorView(Context context) {
        super(context);
    }

    /**
     * The old drawable's callback is cleared and its frames unscheduled, so it can no longer
     * redraw this view. The new drawable gets this view as callback, with bounds such as (10, 10,
     * 90, 90) for a 100 by 100 view with 10 px padding. The animation is not started here; only
     * attach and visibility changes start it.
     */
    public void setIndicator(AnimatedLoaderDrawable drawable) {
        if (indicator != null) {
            indicator.setCallback(null);
            unscheduleDrawable(indicator);
        }
        indicator = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        postInvalidate();
    }

    public void setIndicatorColor(int color) {
        if (indicator != null) {
            // The colour goes straight onto the drawable's paint, which does not redraw by itself,
            // so invalidate is needed.
            indicator.paint.setColor(color);
            invalidate();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // View ignores invalidations and scheduled frames from drawables it does not accept here,
        // so without this check the indicator would not animate.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            // The bounds are recomputed from the new width and height, with the same padding rule
            // as setIndicator.
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            indicator.stop();
        }
        // Removing both runnables keeps them from running after the view has left the window.
        removeCallbacks(delayedHide);
        removeCallbacks(delayedShow);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // This also runs when an ancestor's visibility changes, but updateAnimation looks only at
        // this view's own visibility.
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (indicator == null) {
            return;
        }
        // Both conditions must hold: a VISIBLE view that is detached, or an attached one that is
        // INVISIBLE or GONE, stops the animation.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }
}
