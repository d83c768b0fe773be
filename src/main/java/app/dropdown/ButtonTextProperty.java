package app.dropdown;

import app.coroutines.j_2;

/**
 * This wrapper exposes ButtonDefaultStyle.text. Writes assign the field directly, so a non-String
 * value fails the cast.
 */
public final class ButtonTextProperty extends j_2 {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.b).text;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.b).text = (String) value;
    }

    public ButtonTextProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
