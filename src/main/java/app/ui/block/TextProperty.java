/*
 * A Kotlin mutable property reference bound to one TextItemView.TextState, which reads and writes
 * its text field. TagWithIconState.setText writes the tag text through it.
 */
package app.ui.block;

import app.widget.TextItemView;
import kotlin.jvm.internal.MutablePropertyReference0;

/* synthetic class */
public final class TextProperty extends MutablePropertyReference0 {

   public TextProperty(Object receiver) {
      super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
   }

   @Override
   public Object get() {
      return ((TextItemView.TextState)this.receiver).text;
   }

   @Override
   public void set(Object value) {
      ((TextItemView.TextState)this.receiver).text = (String)value;
   }

}
