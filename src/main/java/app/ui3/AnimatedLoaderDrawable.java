/*
 * A base Drawable for animated loaders. Subclasses provide the animators through createAnimators
 * and the drawing through drawContent, using a shared white, filled, anti-aliased Paint. start
 * builds the animators only on the first call, then starts all of them unless the first one is
 * already started. stop removes update listeners and ends the animators that are started. Any
 * listener kept in listeners is attached again on the next start. isRunning and the start guard
 * look only at the first animator.
 */
package app.ui3;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatedLoaderDrawable extends Drawable implements Animatable {
    /**
     * Used as drawBounds until the first bounds change; it is shared by every instance.
     */
    public static final Rect EMPTY_BOUNDS = new Rect();
    public ArrayList<ValueAnimator> animators;
    /**
     * start re-adds the listener stored for each animator because stop removes all update
     * listeners. A listener attached only inside createAnimators would not come back after a stop.
     */
    public final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap();
    public boolean started;
    public int alpha = 255;
    public Rect drawBounds;
    public final Paint paint;

    public abstract ArrayList<ValueAnimator> createAnimators();

    public abstract void drawContent(Canvas canvas, Paint paint);

    @Override
    public void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        Intrinsics.checkNotNullParameter(bounds, "drawBounds");
        // Copies the coordinates into a new Rect, so later changes to the passed rect do not move
        // drawBounds.
        this.drawBounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.drawContent(canvas, this.paint);
    }

    public int getOpacity() {
        // -1 is the value of PixelFormat.OPAQUE.
        return -1;
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public int getAlpha() {
        return this.alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * Only the first animator is checked; a null or empty list reports not running.
     */
    public boolean isRunning() {
        ArrayList<ValueAnimator> current = this.animators;
        boolean running = false;
        if (current == null) {
            return false;
        } else {
            Iterator iterator = current.iterator();
            if (iterator.hasNext()) {
                running = ((ValueAnimator)iterator.next()).isRunning();
            }

            return running;
        }
    }

    public void start() {
        ArrayList current;
        // The started flag makes createAnimators run once per drawable, and later starts reuse the
        // same animators.
        if (!this.started) {
            this.animators = this.createAnimators();
            this.started = true;
        }

        current = this.animators;
        if (current != null) {
            ArrayList<ValueAnimator> animators = this.animators;
            boolean anyStarted = false;
            if (animators != null) {
                Iterator iterator = animators.iterator();
                if (iterator.hasNext()) {
                    anyStarted = ((ValueAnimator)iterator.next()).isStarted();
                }
            }

            // If the first animator is already started, start returns without restarting anything
            // or invalidating.
            if (anyStarted) {
                return;
            }

            animators = this.animators;
            if (animators != null) {
                int index = 0;
                int lastIndex = animators.size() - 1;
                // With an empty list lastIndex is -1, so the loop body is skipped and only
                // invalidateSelf runs.
                if (index <= lastIndex) {
                    do {
                        int i = index++;
                        Object item = animators.get(i);
                        Intrinsics.checkNotNullExpressionValue(item, "it[i]");
                        ValueAnimator animator = (ValueAnimator)item;
                        ValueAnimator.AnimatorUpdateListener listener;
                        if ((listener = this.listeners.get(animator)) != null) {
                            animator.addUpdateListener(listener);
                        }

                        animator.start();
                    } while(index - 1 != lastIndex);
                }
            }

            // Asks for a redraw so the first animated frame is drawn.
            this.invalidateSelf();
        }

    }

    public void stop() {
        ArrayList current = this.animators;
        if (current != null) {
            Iterator iterator = current.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                ValueAnimator animator = (ValueAnimator)element;
                // Null entries and animators that were never started are skipped.
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }

        }
    }

    public AnimatedLoaderDrawable() {
        this.drawBounds = EMPTY_BOUNDS;
        Paint newPaint = this.paint = new Paint();
        // -1 is opaque white, 0xFFFFFFFF.
        newPaint.setColor(-1);
        newPaint.setStyle(Paint.Style.FILL);
        newPaint.setAntiAlias(true);
    }
}
