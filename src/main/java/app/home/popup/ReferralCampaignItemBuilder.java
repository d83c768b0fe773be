/*
 * Fills one carousel row's PromoItemView state from a single PromoCard.PromoItem captured at
 * construction. Title and subtitle are copied unchanged, while the numeric timestamp field is
 * turned into text before it is set. ReferralListItemsBuilder creates one per item.
 */
package app.home.popup;

import app.model.PromoCard;
import app.promo.PromoItemView;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralCampaignItemBuilder extends Lambda implements Function1 {
   public final PromoCard.PromoItem item;

   public ReferralCampaignItemBuilder(PromoCard.PromoItem item) {
      super(1);
      this.item = item;
   }

   @Override
   public Object invoke(Object arg) {
      PromoItemView.PromoItemState itemState = (PromoItemView.PromoItemState)arg;
      Intrinsics.checkNotNullParameter(itemState, "$this$newItem");
      String title = this.item.title;
      itemState.title.set(title);
      String subtitle = this.item.subtitle;
      itemState.subtitle.set(subtitle);
      // The timestamp is formatted by the currency formatter, not a date formatter, with 0 as the
      // second argument; the resulting string fills the timestamp slot.
      String formatted = CurrencyFormatter.instance.formatRupiahDecimal(this.item.timestamp, 0);
      itemState.timestamp.set(formatted);
      return Unit.INSTANCE;
   }
}
