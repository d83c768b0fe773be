/*
 * Drives a frame counter across a Lottie composition from Choreographer callbacks. Each doFrame
 * re-posts itself while running, turns the nanoseconds since lastFrameTime into frames from the
 * frame rate and absolute speed, and moves by the sign of speed. It then clamps to the active
 * bounds and notifies listeners. Leaving the bounds either ends the animation or fires a repeat
 * that wraps or reverses. The progress, duration, fraction and bound getters return 0 without a
 * composition, and the bound getters fall back to the composition's range while the fields hold
 * sentinels.
 */
package app.animation2;

import android.animation.Animator;
import android.view.Choreographer;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.utils.MiscUtils;

import java.util.Arrays;

public class FrameValueAnimator extends BaseAnimator implements Choreographer.FrameCallback {
    public LottieComposition composition;
    public int currentRepeatCount;
    public float frame;
    public boolean isRunning;
    public long lastFrameTime;
    // Sentinel bounds: while unchanged, the composition's own start and end frames apply.
    public float minFrame = -2.1474836E9f;
    public float maxFrame = 2.1474836E9f;
    public boolean reversing;
    public float speed = 1.0f;

    public float getProgress() {
        LottieComposition composition2 = this.composition;
        if (composition2 == null) {
            return 0.0f;
        }
        // Progress uses the composition's full range, not the min and max bounds: start 0, end 60
        // and frame 15 give 0.25.
        return (this.frame - composition2.getStartFrame()) / (composition2.getEndFrame() - composition2.getStartFrame());
    }

    public final boolean isReversed() {
        return this.speed < 0.0f;
    }

    @Override // android.view.Choreographer.FrameCallback
    public void doFrame(long j) {
        // Removing before posting leaves a single pending callback for this animator.
        if (this.isRunning) {
            Choreographer.getInstance().removeFrameCallback(this);
            Choreographer.getInstance().postFrameCallback(this);
        }
        if (this.composition != null && this.isRunning) {
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - this.lastFrameTime;
            LottieComposition composition2 = this.composition;
            // Elapsed nanoseconds over nanoseconds per frame: at 60 fps and speed 1 a frame is
            // about 16,666,667 ns, so 33,333,334 ns advances 2 frames.
            float durationMs = elapsed / (composition2 == null ? Float.MAX_VALUE : 1.0E9f / composition2.getFrameRate() / Math.abs(this.speed));
            float f = this.frame;
            if (isReversed()) {
                durationMs = -durationMs;
            }
            this.frame = f + durationMs;
            float minFrame = getMinFrame();
            float maxFrame = getMaxFrame();
            int i = 1;
            // The out-of-bounds flag is taken before clamping, because after the clamp the frame
            // is always inside and no repeat would trigger.
            boolean z = !(this.frame >= minFrame && this.frame <= maxFrame);
            this.frame = MiscUtils.clamp(this.frame, getMinFrame(), getMaxFrame());
            this.lastFrameTime = nanoTime;
            notifyUpdate();
            if (z) {
                int repeatCount = getRepeatCount();
                // -1 matches ValueAnimator.INFINITE, which never stops here; otherwise the
                // animation ends once currentRepeatCount reaches the limit, parking the frame at
                // the bound in its direction.
                if (repeatCount != -1 && this.currentRepeatCount >= repeatCount) {
                    this.frame = isReversed() ? getMinFrame() : getMaxFrame();
                    stopAnimation();
                    notifyEnd(isReversed());
                } else {
                    for (Animator.AnimatorListener animatorListener : this.listeners) {
                        animatorListener.onAnimationRepeat(this);
                    }
                    this.currentRepeatCount++;
                    // Mode 2 is ValueAnimator.REVERSE: flip direction and keep the edge frame;
                    // other modes jump back to the starting bound for the current direction.
                    if (getRepeatMode() == 2) {
                        this.reversing = !this.reversing;
                        this.speed = -this.speed;
                    } else {
                        float f2 = 0.0f;
                        if (isReversed()) {
                            f2 = getMaxFrame();
                        } else {
                            f2 = getMinFrame();
                        }
                        this.frame = f2;
                    }
                    this.lastFrameTime = nanoTime;
                }
            }
            if (this.composition != null) {
                float f3 = this.frame;
                // Reads the raw fields, not the getters, so with sentinel bounds any frame within
                // about ±2.1e9 passes; with stored bounds a frame outside them throws.
                if (f3 < this.minFrame || f3 > this.maxFrame) {
                    i = 0;
                }
                if (i == 0) {
                    throw new IllegalStateException(String.format("Frame must be [%f,%f]. It is %f", Arrays.copyOf(new Object[]{Float.valueOf(this.minFrame), Float.valueOf(this.maxFrame), Float.valueOf(this.frame)}, 3)));
                }
            }
        }
    }

    public void stopAnimation() {
        Choreographer.getInstance().removeFrameCallback(this);
        this.isRunning = false;
    }

    @Override
    public long getDuration() {
        LottieComposition composition2 = this.composition;
        if (composition2 == null) {
            return 0;
        }
        return (long) composition2.getDuration();
    }

    @Override
    public Object getAnimatedValue() {
        return Float.valueOf(getProgress());
    }

    @Override // android.animation.ValueAnimator
    public float getAnimatedFraction() {
        if (this.composition == null) {
            return 0.0f;
        }
        // Measured against the active bounds and counted from the end when reversed: bounds 0 to
        // 100 with frame 25 give 0.25 forward and 0.75 reversed.
        if (isReversed()) {
            return (getMaxFrame() - this.frame) / (getMaxFrame() - getMinFrame());
        }
        return (this.frame - getMinFrame()) / (getMaxFrame() - getMinFrame());
    }

    @Override
    public void cancel() {
        for (Animator.AnimatorListener animatorListener : this.listeners) {
            animatorListener.onAnimationCancel(this);
        }
        stopAnimation();
    }

    @Override
    public boolean isRunning() {
        return this.isRunning;
    }

    public float getMaxFrame() {
        LottieComposition composition2 = this.composition;
        if (composition2 == null) {
            return 0.0f;
        }
        float f = this.maxFrame;
        Float valueOf = Float.valueOf(2.1474836E9f);
        // An exact float comparison with the sentinel; any other stored value is used as the
        // bound.
        if (!(f == valueOf.floatValue())) {
            return this.maxFrame;
        }
        return composition2.getEndFrame();
    }

    public float getMinFrame() {
        LottieComposition composition2 = this.composition;
        if (composition2 == null) {
            return 0.0f;
        }
        float f = this.minFrame;
        Float valueOf = Float.valueOf(-2.1474836E9f);
        if (!(f == valueOf.floatValue())) {
            return this.minFrame;
        }
        return composition2.getStartFrame();
    }

    /**
     * Clamps both requests into the composition's range, or the whole float range without one,
     * then pulls the frame into the requested range and truncates it. For example, range 0 to 60,
     * request -10 and 80, frame 30.7 stores 0 and 60 and calls setFrame(30).
     */
    public void setMinAndMaxFrames(int i, int i2) {
        float f;
        LottieComposition composition2 = this.composition;
        if (composition2 == null) {
            f = -3.4028235E38f;
        } else {
            f = composition2.getStartFrame();
        }
        LottieComposition composition3 = this.composition;
        Float f2 = null;
        if (composition3 == null) {
            f2 = Float.valueOf(Float.MAX_VALUE);
        } else {
            f2 = Float.valueOf(composition3.getEndFrame());
        }
        float floatValue = f2.floatValue();
        this.minFrame = MiscUtils.clamp((float) i, f, floatValue);
        this.maxFrame = MiscUtils.clamp((float) i2, f, floatValue);
        setFrame((int) MiscUtils.clamp(this.frame, (float) i, (float) i2));
    }

    public void setFrame(int i) {
        // Skips an unchanged frame; otherwise it clamps and restamps lastFrameTime, so the next
        // doFrame measures from now.
        if (this.frame != ((float) i)) {
            this.frame = MiscUtils.clamp((float) i, getMinFrame(), getMaxFrame());
            this.lastFrameTime = System.nanoTime();
            notifyUpdate();
        }
    }

    @Override
    public void setRepeatMode(int i) {
        super.setRepeatMode(i);
        // Leaving reverse mode partway through a reversed pass undoes the earlier speed flip,
        // restoring the original direction.
        if (i != 2 && this.reversing) {
            this.reversing = false;
            this.speed = -this.speed;
        }
    }
}
