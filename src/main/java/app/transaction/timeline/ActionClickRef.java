package app.transaction.timeline;

import app.coroutines.MutablePropertyRef;

import app.ui.button.LinkButton;

import functions.UnaryFunction;

/**
 * Property view of LinkDefaultStyle.onClickListener. set() fails with ClassCastException unless
 * the value is a UnaryFunction or null.
 */
public final class ActionClickRef extends MutablePropertyRef {
   public ActionClickRef(Object receiver) {
      super(receiver, LinkButton.LinkDefaultStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
   }

   @Override
   public Object get() {
      return ((LinkButton.LinkDefaultStyle)this.receiver).onClickListener;
   }

   @Override
   public void set(Object value) {
      ((LinkButton.LinkDefaultStyle)this.receiver).onClickListener = (UnaryFunction)value;
   }
}
