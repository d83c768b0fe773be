/*
 * Singleton one-argument function that builds a row view from a Context. invoke casts its argument
 * to Context, which throws ClassCastException for anything else, and passes it to
 * ViewFactory.create. TimelineRowView hands INSTANCE to its base class.
 */
package app.transaction.timeline;

import android.content.Context;

import app.card.RecyclerHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import ui.screens.ViewFactory;

public final class Factory extends FunctionReferenceImpl implements Function1 {
   public static final Factory INSTANCE = new Factory();

   public Factory() {
      super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      Context context = (Context)value;
      return ViewFactory.create(context, "p0", context);
   }
}
