/*
 * Bound property reference that PaymentDetailState creates as labelTotalText over labelTotalState;
 * get returns that object's text, and set overwrites it, throwing ClassCastException for anything
 * but a String or null.
 */
package app.checkout.view;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

/**
 * A concrete property reference for handling a [ui.views.TextItemView.TextState] object.
 *
 */
public final class LabelTotalTextRef extends MutablePropertyReference0Impl {
     public LabelTotalTextRef(Object $receiver) {
          super($receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
     }


     @Override
     public Object get() {
          return ((TextItemView.TextState) receiver).text;
     }


     @Override
     public void set(Object value) {
          ((TextItemView.TextState) receiver).text = (String) value;
     }

}
