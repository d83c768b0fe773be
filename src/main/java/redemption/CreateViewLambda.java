/*
 * Acts as a factory function that builds a fresh ButtonCheckoutView for whatever Context it is
 * given; a null context throws before any view is created.
 */
package redemption;

import android.content.Context;

import app.checkout.view.ButtonCheckoutView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CreateViewLambda extends Lambda<ButtonCheckoutView> implements Function1<Context, ButtonCheckoutView> {
  
  public CreateViewLambda() {
    super(1);
  }
  @Override
  public ButtonCheckoutView invoke(final Context it) {
    Intrinsics.checkNotNullParameter(it, "context");
    return new ButtonCheckoutView(it);
  }
}
