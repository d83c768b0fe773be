/*
 * Creates the view for each referral carousel row. Given a Context, it returns a new
 * PromoItemView, which ReferralListItemsBuilder pairs with that class's hash code in each row
 * model.
 */
package app.home.popup;

import android.content.Context;

import app.promo.PromoItemView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralCampaignItemFactory extends Lambda implements Function1 {
   public ReferralCampaignItemFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      Intrinsics.checkNotNullParameter(context, "context");
      return new PromoItemView(context);
   }
}
