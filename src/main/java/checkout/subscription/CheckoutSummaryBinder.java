/*
 * Binds the checkout's pay-button bar. It fills the button and total labels from string resources,
 * shows the presenter's total amount in rupiah and mirrors its pending-request flag as the loading
 * state. It wires two clicks: the button runs OpenDetailsOnClick and the bar itself runs
 * OpenPaymentDetailsClick with this checkout data.
 */
package checkout.subscription;

import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.checkout.view.ButtonCheckoutView;

public final class CheckoutSummaryBinder extends Lambda implements Function1 {
   public final CheckoutScreen screen;
   public final SubscriptionState checkoutData;

   @Override
   public Object invoke(Object value) {
      ButtonCheckoutView.ButtonState $this$newItem = (ButtonCheckoutView.ButtonState) value;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      $this$newItem.buttonText.set(this.screen.getString(R.string.checkoutScreen_button_pay));
      $this$newItem.totalTitle.set(this.screen.getString(R.string.checkoutScreen_label_total_payment));
      $this$newItem.totalTitle2.set(CurrencyFormatter.instance.formatRupiah(((SubscriptionScreenActions) this.screen.getPresenter()).getTotalAmount()));
      // Loading is a snapshot taken at bind time, so a later change in pending requests shows only
      // after another bind.
      $this$newItem.loading.set(((SubscriptionScreenActions) this.screen.getPresenter()).hasPendingRequests());
      $this$newItem.onButtonClick.set(new OpenDetailsOnClick(this.screen));
      $this$newItem.onClick = new OpenPaymentDetailsClick(this.screen, this.checkoutData);
      return Unit.INSTANCE;
   }

   public CheckoutSummaryBinder(CheckoutScreen screen, SubscriptionState checkoutData) {
      super(1);
      this.screen = screen;
      this.checkoutData = checkoutData;
   }
}
