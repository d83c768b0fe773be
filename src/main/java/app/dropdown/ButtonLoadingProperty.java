/*
 * Wraps the loading flag of a given ButtonDefaultStyle as a mutable Kotlin property reference.
 * Reads return the loading field and writes assign it directly, with no setter in between.
 */
package app.dropdown;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ButtonLoadingProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).loading;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).loading = (Boolean) value;
    }

    public ButtonLoadingProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "loading", "getLoading()Z", 0);
    }
}
