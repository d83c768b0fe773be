/*
 * Exposes the clickListener field of one ButtonDefaultStyle as a read-write Kotlin property
 * object; ProductState binds one to its buttonState, and get and set cast the stored receiver on
 * every call.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.functions.Function1;
import app.ui.button.ButtonBase.ButtonDefaultStyle;

public final class ButtonClickListenerProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((ButtonDefaultStyle) this.receiver).clickListener;
    }

    @Override
    public void set(Object obj) {
        ((ButtonDefaultStyle) this.receiver).clickListener = (Function1) obj;
    }

    public ButtonClickListenerProperty(Object obj) {
        // The receiver must be a ButtonDefaultStyle, or the first get or set throws
        // ClassCastException; set also needs a Function1 or null.
        super(obj, ButtonDefaultStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }

}
