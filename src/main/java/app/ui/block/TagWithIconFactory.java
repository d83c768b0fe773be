/*
 * A shared singleton Kotlin function of one Context that TagWithIconView passes to its superclass
 * as its view factory. invoke hands the construction to ContextViewFactory.create, and the
 * constructor only records reference metadata.
 */
package app.ui.block;

import android.content.Context;
import app.card.VerticalHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.screens.ContextViewFactory;

public final class TagWithIconFactory extends FunctionReferenceImpl implements Function1 {
   public static final TagWithIconFactory INSTANCE = new TagWithIconFactory();

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      return ContextViewFactory.create(context, "p0", context);
   }

   public TagWithIconFactory() {
      super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

}
