/*
 * Binds the nominal-amount section of the checkout form. It reads the product detail from the
 * screen's presenter and turns each amount suggestion into a list item whose view comes from
 * AmountItemFactory and whose binder applies an AmountItemBuilder. It then stores that list, a
 * unit label and the formatted unit price into the section's delegated state properties. Each
 * item's unbinder clears the view's state through ClearListLambda.
 */
package checkout.subscription;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import app.util.AppUtils;
import app.dropdown.HighContrastSelectionBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lists.ListFactory;
import ui.recycler.MoleculeItemModel;
import kotlin.reflect.KProperty;
import app.checkout.view.NominalAmountCheckoutView;

public final class AmountListBinder extends Lambda implements Function1 {
   public final CheckoutScreen screen;
   public final SubscriptionState checkoutData;

   @Override
   public Object invoke(Object value) {
      NominalAmountCheckoutView.NominalAmountCheckoutState $this$newItem = (NominalAmountCheckoutView.NominalAmountCheckoutState) value;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      BmoneyProduct product = ((SubscriptionScreenActions) this.screen.getPresenter()).getProductDetail();
      // Stays null when there is no product detail or no suggestion list, and becomes an empty
      // list below, so the section is then bound with no chips.
      Object items = null;
      if (product != null) {
         Iterable suggestions = product.getAmountSuggestions();
         if (suggestions != null) {
            SubscriptionState checkoutData = this.checkoutData;
            CheckoutScreen screen = this.screen;
            // Presized to the suggestion count when the iterable is a collection, or to 10
            // otherwise.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
            int index = 0;
            for (Object suggestion : suggestions) {
               int nextIndex = index + 1;
               // Guards against the int index wrapping negative after more than Integer.MAX_VALUE
               // elements.
               if (index < 0) {
                  ListFactory.throwIndexOverflow();
                  throw null;
               }

               long productId = ((Number) suggestion).longValue();
               AmountItemBuilder builder = new AmountItemBuilder(productId, checkoutData, screen);
               // Every item uses the same type key, the hash of the HighContrastSelectionBlock
               // class.
               int hashCode = HighContrastSelectionBlock.class.hashCode();
               MoleculeItemModel item = new MoleculeItemModel<>(hashCode, new AmountItemFactory());
               item.withBinder(new ProductItemSectionLambda(builder));
               item.withUnbinder(ClearListLambda.INSTANCE);
               list.add(item);
               index = nextIndex;
            }

            items = list;
         }
      }

      if (items == null) {
         items = EmptyList.INSTANCE;
      }

      Intrinsics.checkNotNullParameter(items, "<set-?>");
      // The delegated properties are used by position: 0 holds the chip list, 1 the unit label and
      // 2 the unit value.
      KProperty[] properties = NominalAmountCheckoutView.NominalAmountCheckoutState.delegatedProperties;
      AppUtils.setDelegateValue($this$newItem.tagsSelectionAmount, properties[0], items);
      String unit = this.screen.getString(R.string.checkoutScreen_amount_unit);
      AppUtils.setDelegateValue($this$newItem.textLabelAmountUnit, properties[1], unit);
      String unitValue = CurrencyFormatter.instance.formatDecimal(this.checkoutData.price, 4);
      AppUtils.setDelegateValue($this$newItem.textAmountUnit, properties[2], unitValue);
      return Unit.INSTANCE;
   }

   public AmountListBinder(CheckoutScreen screen, SubscriptionState checkoutData) {
      super(1);
      this.screen = screen;
      this.checkoutData = checkoutData;
   }
}
