package app.checkout.view;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

/**
 * Mutable reference to the text of the voucher value's TextState, which is the state drawn in the
 * link colour. Reads and writes go straight to the receiver's field, with a cast on each access.
 */
public final class BottomLinkTextRef extends MutablePropertyReference0Impl {
     public BottomLinkTextRef(Object $receiver) {
          super($receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
     }


     /**
      * Retrieves the value of the bottom link text from the associated TextItemView.TextState object.
      *
      * @return The bottom link text.
      */

     @Override
     public Object get() {
          return ((TextItemView.TextState) receiver).text;
     }


     /**
      * Sets the bottom link text of the associated TextItemView.TextState object.
      *
      * This method assigns the provided value to the `text` field of the object which is expected to be
      * a [TextItemView.TextState] instance.
      *
      * @param value The new bottom link text value.
      */

     @Override
     public void set(Object value) {
          ((TextItemView.TextState) receiver).text = (String) value;
     }

}
