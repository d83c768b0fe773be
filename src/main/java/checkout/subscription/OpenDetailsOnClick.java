/*
 * Click handler for the pay button. It only null-checks the clicked View, then asks the presenter
 * to run a CheckoutFormValidator, built from that same presenter, on its fragment.
 */
package checkout.subscription;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailsOnClick extends Lambda implements Function1 {
   public final CheckoutScreen screen;

   @Override
   public Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      SubscriptionScreenActions actions = (SubscriptionScreenActions) this.screen.getPresenter();
      actions.runOnFragment(new CheckoutFormValidator(actions));
      return Unit.INSTANCE;
   }

   public OpenDetailsOnClick(CheckoutScreen screen) {
      super(1);
      this.screen = screen;
   }
}
