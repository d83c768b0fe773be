/*
 * Wraps the enabled field of a given ButtonDefaultStyle as a mutable Kotlin property reference.
 * Callers can then read and assign it through a KMutableProperty0 without holding the style
 * itself.
 */
package app.dropdown;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ButtonEnabledProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).enabled;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).enabled = (Boolean) value;
    }

    public ButtonEnabledProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "enabled", "getEnabled()Z", 0);
    }
}
