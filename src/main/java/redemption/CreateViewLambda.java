package redemption;

import android.content.Context;

import app.checkout.view.ButtonCheckoutView;
import lk.Function1;
import app.coroutines.Lambda;
import rg.Intrinsics;

/**
 * Creates the checkout button view for a given context.
 */
public final class CreateViewLambda extends Lambda implements Function1<Context, ButtonCheckoutView> {
  
  public CreateViewLambda() {
    super(1);
  }
  @Override
  public ButtonCheckoutView invoke(final Context it) {
    Intrinsics.k(it, "context");
    return new ButtonCheckoutView(it);
  }
}
