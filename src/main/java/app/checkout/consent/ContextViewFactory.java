/*
 * Shared singleton function that builds a ButtonView from a Context, for use wherever a factory
 * from Context to view is expected.
 */
package app.checkout.consent;

import android.content.Context;

import ui.button.ButtonView;

public final class ContextViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  public static final ContextViewFactory INSTANCE = new ContextViewFactory();

  public ContextViewFactory() {
    super(1, ButtonView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    Context context = (Context) o;
    return new ButtonView(context);
  }
}
