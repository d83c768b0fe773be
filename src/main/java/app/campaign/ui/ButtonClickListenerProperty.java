/*
 * Exposes one ButtonDefaultStyle's clickListener field as a readable and writable Kotlin property,
 * so the card state can get or replace the button's click handler through a property object.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.functions.Function1;
import app.ui.button.ButtonBase;

public final class ButtonClickListenerProperty extends MutablePropertyReference0Impl {
    public ButtonClickListenerProperty(Object receiver) {
        super(receiver, ButtonBase.ButtonDefaultStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }

    @Override
    public Object get() {
        return ((ButtonBase.ButtonDefaultStyle) this.receiver).clickListener;
    }

    /**
     * The cast lets null through, and any value that is not a Function1 throws ClassCastException.
     */
    @Override
    public void set(Object value) {
        ((ButtonBase.ButtonDefaultStyle) this.receiver).clickListener = (Function1) value;
    }
}
