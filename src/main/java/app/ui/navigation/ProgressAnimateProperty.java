package app.ui.navigation;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import widgets.ProgressView;

/**
 * Delegate mapping animateProgress onto ProgressState.visible of its receiver: a visible bar animates
 * its progress until the first animation ends.
 */
public final class ProgressAnimateProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ProgressView.ProgressState) this.receiver).visible;
    }

    /**
     * Only a Boolean value may be set here; other types fail the cast.
     */
    @Override
    public void set(Object obj) {
        ((ProgressView.ProgressState) this.receiver).visible = (Boolean) obj;
    }

    public ProgressAnimateProperty(Object obj) {
        super(obj, ProgressView.ProgressState.class, "animate", "getAnimate()Z", 0);
    }
}
