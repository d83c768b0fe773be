/*
 * Binds a mutable property reference to the int progress field of a ProgressView.ProgressState, so
 * callers can read or change the bar's progress through the reference.
 */
package app.product.ui;

import widgets.ProgressView;

public final class AssetAllocationInstrumentView$State$progressProperty$1 extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ProgressView.ProgressState) receiver).progress;
    }

    /**
     * Accepts any Number and truncates it with intValue, so 42.9 stores 42; a null or non-Number
     * value throws instead of being stored.
     */
    @Override
    public void set(Object obj) {
        ((ProgressView.ProgressState) receiver).progress = ((Number) obj).intValue();
    }

    public AssetAllocationInstrumentView$State$progressProperty$1(Object obj) {
        super(obj, ProgressView.ProgressState.class, "progress", "getProgress()I", 0);
    }
}
