/*
 * A one-argument view factory that builds a new NominalAmountCheckoutView for the Context it
 * receives; every call returns a separate instance and keeps nothing.
 */
package redemption;

import android.content.Context;
import app.checkout.view.NominalAmountCheckoutView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextViewFactory extends Lambda implements Function1 {

  public ContextViewFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj1) {
    Context it = (Context) obj1;
    Intrinsics.checkNotNullParameter(it, "context");
    NominalAmountCheckoutView obs =
        new NominalAmountCheckoutView(it);
    return obs;
  }

}
