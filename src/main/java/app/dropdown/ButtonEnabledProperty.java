package app.dropdown;

import app.coroutines.j_2;

/**
 * This wrapper exposes ButtonDefaultStyle.enabled. Writes assign the field directly and go through
 * no setter; a non-Boolean value fails the cast.
 */
public final class ButtonEnabledProperty extends j_2 {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.b).enabled;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.b).enabled = (Boolean) value;
    }

    public ButtonEnabledProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "enabled", "getEnabled()Z", 0);
    }
}
