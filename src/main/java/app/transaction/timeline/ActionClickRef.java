package app.transaction.timeline;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.ui.button.LinkButton;

import kotlin.jvm.functions.Function1;

/**
 * Property view of LinkDefaultStyle.onClickListener. set() fails with ClassCastException unless
 * the value is a Function1 or null.
 */
public final class ActionClickRef extends MutablePropertyReference0Impl {
   public ActionClickRef(Object receiver) {
      super(receiver, LinkButton.LinkDefaultStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
   }

   @Override
   public Object get() {
      return ((LinkButton.LinkDefaultStyle)this.receiver).clickListener;
   }

   @Override
   public void set(Object value) {
      ((LinkButton.LinkDefaultStyle)this.receiver).clickListener = (Function1)value;
   }
}
