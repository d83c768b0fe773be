package app.checkout.consent;

import android.content.Context;

import kotlin.Unit;
import wrapper.ViewWrapperComponent;

/**
 * Builds a wrapper around a ButtonView for the given context.
 */
public final class ContextLoaderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public ContextLoaderLambda() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Context context = (Context) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    return new ViewWrapperComponent(context, ContextViewFactory.INSTANCE);
  }
}
