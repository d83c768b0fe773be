/*
 * Binds a ButtonDefaultStyle's color scheme to a mutable Kotlin property reference registered
 * under the name "type". Reads return the colors field directly, while writes go through setColors
 * instead of assigning the field.
 */
package app.dropdown;

import fab.LoadingButton;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ButtonStyleProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).colors;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).setColors((LoadingButton.LoadingColorScheme) value);
    }

    public ButtonStyleProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "type",
                "getType()Lcom/rensavan/android/lib/component/atom/action/ButtonBaseAV$Style;", 0);
    }
}
