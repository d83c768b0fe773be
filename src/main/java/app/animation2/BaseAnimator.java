/*
 * Replaces ValueAnimator's listener storage with its own sets. The overrides never call super, so
 * the framework's own start, update and end callbacks never reach these listeners. Only
 * notifyUpdate and notifyEnd, called by the subclass as it steps, tell them anything.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A ValueAnimator that keeps its own listeners, so that an animator driven by frame callbacks
 * (FrameValueAnimator) can tell them of updates and of its end.
 */
public abstract class BaseAnimator extends ValueAnimator {
    /**
     * Copy-on-write sets let a listener add or remove listeners while notifications run, and
     * adding the same listener twice keeps one entry.
     */
    public final Set<ValueAnimator.AnimatorUpdateListener> updateListeners = new CopyOnWriteArraySet<>();
    public final Set<Animator.AnimatorListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void addUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.add(listener);
    }

    @Override
    public void removeUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.remove(listener);
    }

    @Override
    public void removeAllUpdateListeners() {
        updateListeners.clear();
    }

    @Override
    public void addListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Animator.AnimatorListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeAllListeners() {
        listeners.clear();
    }

    public void notifyUpdate() {
        for (ValueAnimator.AnimatorUpdateListener listener : updateListeners) {
            // Passes this animator, so a listener reads the current value from it as usual.
            listener.onAnimationUpdate(this);
        }
    }

    public void notifyEnd(boolean isReverse) {
        for (Animator.AnimatorListener listener : listeners) {
            // The two-argument onAnimationEnd is a default method that forwards to the
            // one-argument version unless a listener overrides it.
            listener.onAnimationEnd(this, isReverse);
        }
    }
}
