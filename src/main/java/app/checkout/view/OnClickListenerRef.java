package app.checkout.view;

import app.ui.button.ButtonBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Concrete implementation of a property reference for the onClickListener property of the
 * [app.ui.button.ButtonBase.ButtonDefaultStyle] class. It provides accessors to get and set the listener.
 *
 */
public final class OnClickListenerRef extends MutablePropertyReference0Impl {
    /**
     * Mutable reference to the onClickListener field of the given ButtonDefaultStyle. Writes go to
     * that instance, so the button sees them on its next setState.
     */
    public OnClickListenerRef(Object $receiver) {
         super($receiver, ButtonBase.ButtonDefaultStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }


    @Override
    public Object get() {
        return ((ButtonBase.ButtonDefaultStyle) receiver).clickListener;
    }


    @Override
    public void set(Object value) {
        ((ButtonBase.ButtonDefaultStyle) receiver).clickListener = (Function1) value;
    }

    };
