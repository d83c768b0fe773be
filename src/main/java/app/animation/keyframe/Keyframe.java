/*
 * Describes one animation segment, a start and end value over a frame range of a
 * LottieComposition, and maps that range onto the composition's 0 to 1 progress scale. Both
 * progress getters compute their result on first call and cache it in public fields, and
 * getEndProgress builds on getStartProgress.
 */
package app.animation.keyframe;

import com.airbnb.lottie.LottieComposition;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    /**
     * Float.MIN_VALUE marks a cache not yet filled; the getters fill it on first call.
     */
    public float cachedStartProgress;
    public float cachedEndProgress;
    public final LottieComposition composition;
    public final T startValue, endValue;
    public final float startFrame;
    /**
     * Null makes getEndProgress return 1, so the segment runs to the end of the composition.
     */
    public Float endFrame;
    public final Interpolator interpolator;
    public PointF startControlPoint, endControlPoint;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        cachedStartProgress = Float.MIN_VALUE;
        cachedEndProgress = Float.MIN_VALUE;
        startControlPoint = null;
        endControlPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe: both values are equal, there is no interpolator so isHold is true, and
     * there is no composition so progress is fixed at 0 to 1.
     */
    public Keyframe(T value) {
        cachedStartProgress = Float.MIN_VALUE;
        cachedEndProgress = Float.MIN_VALUE;
        startControlPoint = null;
        endControlPoint = null;
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public boolean containsProgress(float progress) {
        // Half-open range: with start 0.25 and end 0.5, progress 0.5 falls outside and belongs to
        // the next keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (cachedStartProgress == Float.MIN_VALUE) {
            // Example: a composition that starts at frame 0 and lasts 100 frames, with startFrame
            // 25, gives 0.25.
            cachedStartProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return cachedStartProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (cachedEndProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                cachedEndProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Adds the frame span as a fraction to the start: endFrame 50 and startFrame 25
                // over 100 frames gives 0.25 + 0.25 = 0.5.
                cachedEndProgress = startProgress + ((endFrame - startFrame) / composition.getDurationFrames());
            }
        }
        return cachedEndProgress;
    }

    public boolean isHold() {
        return interpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
