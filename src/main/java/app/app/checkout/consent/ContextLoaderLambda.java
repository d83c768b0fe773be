package app.checkout.consent;

import android.content.Context;

import kotlin.Unit;
import wrapper.ViewWrapperComponent;

/**
 * Builds a wrapper around a ButtonView for the given context.
 */
public final class ContextLoaderLambda extends mk.i_2 implements lk.l_2 {
  public ContextLoaderLambda() {
    super(1);
  }

  @Override
  public Object k(Object o) {
    Context context = (Context) o;
    rg.f_2.k(context, "context");
    return new ViewWrapperComponent(context, ContextViewFactory.INSTANCE);
  }
}
