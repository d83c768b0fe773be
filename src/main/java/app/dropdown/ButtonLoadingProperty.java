package app.dropdown;

import app.coroutines.j_2;

/**
 * This wrapper exposes ButtonDefaultStyle.loading. Writes assign the field directly, so a
 * non-Boolean value fails the cast.
 */
public final class ButtonLoadingProperty extends j_2 {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.b).loading;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.b).loading = (Boolean) value;
    }

    public ButtonLoadingProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "loading", "getLoading()Z", 0);
    }
}
