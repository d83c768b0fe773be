/*
 * A single shared Function1 of one Context, passed to MultipleActionView's super constructor;
 * invoke casts its argument to Context and returns what ContextViewFactory.create builds from it.
 */
package app.ui.action;

import android.content.Context;

import app.card.VerticalHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.screens.ContextViewFactory;

public final class MultipleActionViewFactory extends FunctionReferenceImpl implements Function1 {
   public static final MultipleActionViewFactory instance = new MultipleActionViewFactory();

   public MultipleActionViewFactory() {
      super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      return ContextViewFactory.create(context, "p0", context);
   }
}
