/*
 * Bound property reference over a PrefixState's richText: get returns the field and set assigns it
 * after a CharSequence cast, which throws for other types and stores null as is.
 */
package app.transaction.timeline;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import widgets.PrefixView;

public final class RichTextRef extends MutablePropertyReference0Impl {
   public RichTextRef(Object receiver) {
      super(receiver, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
   }

   @Override
   public Object get() {
      return ((PrefixView.PrefixState)this.receiver).richText;
   }

   @Override
   public void set(Object value) {
      ((PrefixView.PrefixState)this.receiver).richText = (CharSequence)value;
   }
}
