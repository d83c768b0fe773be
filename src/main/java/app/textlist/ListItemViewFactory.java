/*
 * Singleton function object that ListItemView hands to its base class to build its root container
 * from a Context. It is declared as a reference to VerticalHolder's one-argument constructor, and
 * invoke forwards the context to ContextViewFactory.create.
 */
package app.textlist;

import android.content.Context;

import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.screens.ContextViewFactory;
import kotlin.jvm.functions.Function1;

public final class ListItemViewFactory extends FunctionReferenceImpl implements Function1 {
  public static final ListItemViewFactory INSTANCE = new ListItemViewFactory();

  public ListItemViewFactory() {
    super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    Context p0 = (Context) obj;
    return ContextViewFactory.create(p0, "p0", p0);
  }
}
