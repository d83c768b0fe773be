/*
 * Exposes the color scheme of one ButtonDefaultStyle as a read-write Kotlin property object: get
 * reads the colors field directly, while set goes through setColors instead of a raw field write.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.button.ButtonBase.ButtonDefaultStyle;
import fab.LoadingButton;

public final class ButtonStyleProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((ButtonDefaultStyle) this.receiver).colors;
    }

    public ButtonStyleProperty(Object obj) {
        super(obj, ButtonDefaultStyle.class, "type", "getType()Lcom/rensavan/android/lib/component/atom/action/ButtonBaseAV$Style;", 0);
    }

    /**
     * The value is cast to LoadingButton.LoadingColorScheme before setColors runs, so any other
     * type throws ClassCastException and leaves the style untouched.
     */
    @Override
    public void set(Object obj) {
        ((ButtonDefaultStyle) this.receiver).setColors((LoadingButton.LoadingColorScheme) obj);
    }
}
