/*
 * Exposes a ButtonDefaultStyle's click listener, a one-argument Kotlin function, as a mutable
 * property reference named "onClickListener". Reads and writes touch the clickListener field
 * directly, and assigning a value that is not a Function1 fails at the cast.
 */
package app.dropdown;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class OnClickListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).clickListener;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).clickListener = (Function1) value;
    }

    public OnClickListenerProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "onClickListener",
                "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }
}
