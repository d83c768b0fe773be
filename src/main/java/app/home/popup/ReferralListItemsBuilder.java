/*
 * Fills a HintComponent's carousel with one row per PromoItem of the current card. It sets a
 * vertical orientation and x16 spacing, then maps each item to a MoleculeItemModel. Each model's
 * binder applies a ReferralCampaignItemBuilder and its unbinder clears the row's state. A missing
 * card or item list yields an empty list rather than null, so earlier rows are always replaced.
 */
package app.home.popup;

import java.util.ArrayList;
import java.util.List;

import app.dropdown.HintComponent;
import app.model.PromoCard;
import app.promo.PromoItemView;
import app.ui.Spacing;
import carousel.base.CarouselView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.recycler.MoleculeItemModel;

public final class ReferralListItemsBuilder extends Lambda implements Function1 {
   public final ReferralState state;

   public ReferralListItemsBuilder(ReferralState state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object arg) {
      HintComponent.HintState hintState = (HintComponent.HintState)arg;
      Intrinsics.checkNotNullParameter(hintState, "$this$newItem");
      CarouselView.CarouselState carousel = hintState.hintModel;
      ReferralState currentState = this.state;
      // Orientation 1 lays the carousel out down the page.
      carousel.setOrientation(1);
      carousel.setSpacingMode(Spacing.x16);
      PromoCard user = currentState.user;
      List list = null;
      if (user != null) {
         Iterable items = user.items;
         if (items != null) {
            // Capacity follows the item count when items is a Collection and falls back to 10
            // otherwise; for example, three items give capacity 3.
            ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            list = models;
            for (PromoCard.PromoItem promoItem : (Iterable<PromoCard.PromoItem>)items) {
               ReferralCampaignItemBuilder binder = new ReferralCampaignItemBuilder(promoItem);
               // Every row passes the same first argument, the hash code of PromoItemView's class,
               // so the rows differ only in their binders.
               int hashCode = PromoItemView.class.hashCode();
               MoleculeItemModel model = new MoleculeItemModel<>(hashCode, new ReferralCampaignItemFactory());
               // The builder runs through ReferralCampaignAdapter, which feeds it to the row
               // component's updateState.
               model.withBinder(new ReferralCampaignAdapter(binder));
               model.withUnbinder(ReferralCloseHandler.INSTANCE);
               models.add(model);
            }
         }
      }

      // Null becomes EmptyList, so a card without items clears the carousel.
      carousel.setItems(list == null ? EmptyList.INSTANCE : list);
      return Unit.INSTANCE;
   }
}
