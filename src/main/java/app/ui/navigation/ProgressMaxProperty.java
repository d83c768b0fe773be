/*
 * Lets ProgressStepperState's totalProgress read and write the max field of the progress state it
 * wraps, so the total set through the state is what the progress bar gets at render.
 */
package app.ui.navigation;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import widgets.ProgressView;

/**
 * Delegate mapping totalProgress onto ProgressState.max of the receiver.
 */
public final class ProgressMaxProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ProgressView.ProgressState) this.receiver).max;
    }

    /**
     * Any Number is accepted and narrowed with intValue, so 2.9 is stored as 2.
     */
    @Override
    public void set(Object obj) {
        ((ProgressView.ProgressState) this.receiver).max = ((Number) obj).intValue();
    }

    public ProgressMaxProperty(Object obj) {
        super(obj, ProgressView.ProgressState.class, "progressMax", "getProgressMax()I", 0);
    }
}
