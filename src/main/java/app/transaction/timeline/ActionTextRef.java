/*
 * Bound Kotlin property reference over a LinkDefaultStyle's text: get reads the field and set
 * writes it after a String cast, so any other type throws ClassCastException while null is stored.
 */
package app.transaction.timeline;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.ui.button.LinkButton;

public final class ActionTextRef extends MutablePropertyReference0Impl {
   public ActionTextRef(Object receiver) {
      super(receiver, LinkButton.LinkDefaultStyle.class, "text", "getText()Ljava/lang/String;", 0);
   }

   @Override
   public Object get() {
      return ((LinkButton.LinkDefaultStyle)this.receiver).text;
   }

   @Override
   public void set(Object value) {
      ((LinkButton.LinkDefaultStyle)this.receiver).text = (String)value;
   }
}
