/*
 * Bound property reference to a ButtonDefaultStyle's clickListener, used as ConfirmationState's
 * positive-button listener delegate; get and set cast the captured receiver, so it must be a
 * ButtonDefaultStyle.
 */
package app.dialog;

import app.ui.button.ButtonBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PositiveClickListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ButtonBase.ButtonDefaultStyle) this.receiver).clickListener;
    }

    @Override
    public void set(Object obj) {
        ((ButtonBase.ButtonDefaultStyle) this.receiver).clickListener = (Function1) obj;
    }

    /**
     * The receiver given here is the model that get and set act on.
     */
    public PositiveClickListenerProperty(Object obj) {
        super(obj, ButtonBase.ButtonDefaultStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }
}
