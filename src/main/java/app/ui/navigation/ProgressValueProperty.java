/*
 * A delegate that maps currentProgress onto the progress field of the ProgressState it wraps; both
 * the counter text and the progress bar read this value.
 */
package app.ui.navigation;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import widgets.ProgressView;

public final class ProgressValueProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ProgressView.ProgressState) this.receiver).progress;
    }

    /**
     * Values are narrowed with intValue, so a Double is truncated.
     */
    @Override
    public void set(Object obj) {
        ((ProgressView.ProgressState) this.receiver).progress = ((Number) obj).intValue();
    }

    public ProgressValueProperty(Object obj) {
        super(obj, ProgressView.ProgressState.class, "progress", "getProgress()I", 0);
    }
}
