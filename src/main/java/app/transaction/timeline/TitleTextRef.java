/*
 * Bound property reference that reads and writes a LabelState's text and is used for the row
 * title. set's String cast throws for other types and stores null unchanged.
 */
package app.transaction.timeline;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import widget.LabelView;

public final class TitleTextRef extends MutablePropertyReference0Impl {
   public TitleTextRef(Object receiver) {
      super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
   }

   @Override
   public Object get() {
      return ((LabelView.LabelState)this.receiver).text;
   }

   @Override
   public void set(Object value) {
      ((LabelView.LabelState)this.receiver).text = (String)value;
   }
}
