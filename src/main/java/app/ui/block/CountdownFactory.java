/*
 * A shared singleton Kotlin function of one Context. CountdownView passes INSTANCE to its
 * superclass as its view factory, and invoke hands the construction to ContainerFactory.create
 * with that context.
 */
package app.ui.block;

import android.content.Context;
import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CountdownFactory extends FunctionReferenceImpl implements Function1 {
   public static final CountdownFactory INSTANCE = new CountdownFactory();

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      return ContainerFactory.create(context, "p0", context);
   }

   public CountdownFactory() {
      super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }
}
