/*
 * Factory function that, given a Context, builds a new SingleActionView bound to the shared
 * ContextViewFactory instance; each call returns a fresh view.
 */
package app.checkout.consent;

import android.content.Context;

import kotlin.Unit;
import actions.SingleActionView;

/**
 * Builds a wrapper around a ButtonView for the given context.
 */
public final class ContextLoaderLambda extends kotlin.jvm.internal.Lambda<actions.SingleActionView> implements kotlin.jvm.functions.Function1<Object, actions.SingleActionView> {
  public ContextLoaderLambda() {
    super(1);
  }

  @Override
  public actions.SingleActionView invoke(Object o) {
    // A non-Context argument fails this cast with ClassCastException.
    Context context = (Context) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    return new SingleActionView(context, ContextViewFactory.INSTANCE);
  }
}
