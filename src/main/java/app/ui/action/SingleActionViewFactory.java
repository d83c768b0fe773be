/*
 * A single shared Function1 of one Context, passed to SingleActionView's super constructor; invoke
 * casts its argument to Context and returns what ContainerFactory.create builds from it.
 */
package app.ui.action;

import android.content.Context;

import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SingleActionViewFactory extends FunctionReferenceImpl implements Function1 {
   public static final SingleActionViewFactory instance = new SingleActionViewFactory();

   public SingleActionViewFactory() {
      super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      return ContainerFactory.create(context, "p0", context);
   }
}
