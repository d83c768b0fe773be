/*
 * Click handler that opens the payment detail sheet. It creates a CheckoutDetailFragment, writes
 * values from the captured SubscriptionState into that fragment's presenter state, then shows the
 * fragment over the screen's activity. The state is written before the sheet is shown.
 */
package checkout.subscription;

import android.view.View;
import androidx.fragment.app.Fragment;
import checkout.subscription2.CheckoutDetailFragment;
import checkout.subscription2.PaymentDetailStore;
import checkout.subscription2.PaymentDetails;
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;

public final class OpenPaymentDetailsClick extends Lambda implements Function1 {
   public final SubscriptionState $checkoutData;
   public final CheckoutScreen screen;

   @Override
   public Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      Fragment screen = this.screen;
      SubscriptionState checkoutData = this.$checkoutData;
      int requestCode = CheckoutScreen.REQUEST_CODE;
      CheckoutDetailFragment fragment = new CheckoutDetailFragment();
      PaymentDetailStore presenter = (PaymentDetailStore) fragment.getPresenter();
      long amount = checkoutData.amount;
      long productId = checkoutData.productId;
      VirtualAccountInfo accountInfo = checkoutData.virtualAccountInfo;
      long noDiscount = 0L;
      VirtualAccountInfo.Fee fee;
      long feeAmount;
      // The fee amount falls back to 0 when there is no virtual account or it has no fee; e.g. a
      // fee of 2500 gives 2500, and a missing fee gives 0.
      if (accountInfo != null && (fee = accountInfo.getFee()) != null) {
         feeAmount = fee.getAmount();
      } else {
         feeAmount = 0L;
      }

      String orderId = checkoutData.orderId;
      Long timestamp = checkoutData.timestamp;
      PaymentDetails details = (PaymentDetails) presenter.state;
      details.amount = amount;
      details.fee = productId;
      details.cashback = feeAmount;
      // A null order id becomes an empty string because the null check on the following assignment
      // rejects null.
      if (orderId == null) {
         orderId = "";
      }

      Intrinsics.checkNotNullParameter(orderId, "<set-?>");
      details.discountLabel = orderId;
      ((PaymentDetails) presenter.state).discount = timestamp != null ? timestamp.longValue() : noDiscount;
      // requireActivity throws if the screen fragment is not attached to an activity at click
      // time.
      Sheet.SheetHelpers.show(fragment, screen.requireActivity());
      return Unit.INSTANCE;
   }

   public OpenPaymentDetailsClick(CheckoutScreen screen, SubscriptionState checkoutData) {
      super(1);
      this.screen = screen;
      this.$checkoutData = checkoutData;
   }
}
