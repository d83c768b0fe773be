/*
 * Fills one amount-suggestion chip. Given the chip's HighContrastSelectionBlock.State, it writes
 * the rupiah label and marks the chip selected when the checkout amount equals this suggestion. It
 * also enables the chip and attaches an ItemSelectAction for the same value.
 */
package checkout.subscription;

import com.rensavan.android.lib.core.util.CurrencyFormatter;
import app.dropdown.HighContrastSelectionBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AmountItemBuilder extends Lambda implements Function1 {
   public final long $productId;
   public final SubscriptionState $checkoutData;
   public final CheckoutScreen $screen;

   @Override
   public Object invoke(Object value) {
      HighContrastSelectionBlock.State $this$newItem = (HighContrastSelectionBlock.State) value;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      $this$newItem.style.text = CurrencyFormatter.instance.formatRupiah(this.$productId);
      // Selection is plain equality, so only a chip whose value equals checkoutData.amount is
      // marked; e.g. with amount 50000 only the 50000 chip is selected.
      $this$newItem.selected = this.$checkoutData.amount == this.$productId;
      $this$newItem.enabled = true;
      $this$newItem.onClick = new ItemSelectAction(this.$screen, this.$productId);
      return Unit.INSTANCE;
   }

   public AmountItemBuilder(long productId, SubscriptionState checkoutData, CheckoutScreen screen) {
      super(1);
      this.$productId = productId;
      this.$checkoutData = checkoutData;
      this.$screen = screen;
   }
}
