/*
 * Bound property reference over a LabelState's text field, used for the step number. set casts to
 * String, so other types fail and null is stored unchanged.
 */
package app.transaction.timeline;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import widget.LabelView;

public final class StepNumberTextRef extends MutablePropertyReference0Impl {
   public StepNumberTextRef(Object receiver) {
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
