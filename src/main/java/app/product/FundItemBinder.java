/*
 * Fills one category row of up to four tiles from a group of indexed dope items, run as a Kotlin
 * one-argument lambda on the row's state. It walks the group's list in order and sends each item
 * to a slot by its position modulo 4. Each slot gets the item's title, its icon wrapped in a
 * DrawableWrapper, and a click handler, all set through AppUtils.setDelegateValue. Every slot has
 * its own handler type built with the same ProductFragment and item, so what a tap does depends on
 * the slot, not on the item.
 */
package app.product;

import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;

import app.drawable.DrawableWrapper;

import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import lists.ListFactory;

import app.product.ui.CategoryRowView;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FundItemBinder extends Lambda implements Function1 {
   public final Map.Entry<Integer, List<IndexedValue<BmoneyHomeDopeItem>>> entry;
   public final ProductFragment controller;

   public FundItemBinder(Map.Entry<Integer, ? extends List<IndexedValue<BmoneyHomeDopeItem>>> entry, ProductFragment controller) {
      super(1);
      // Unchecked cast that drops the wildcard on the list type; invoke reads only the entry's
      // value list.
      this.entry = (Map.Entry<Integer, List<IndexedValue<BmoneyHomeDopeItem>>>) (Map.Entry) entry;
      this.controller = controller;
   }

   @Override
   public Object invoke(Object value) {
      CategoryRowView.CategoryRowState state = (CategoryRowView.CategoryRowState)value;
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      Iterable<IndexedValue<BmoneyHomeDopeItem>> items = this.entry.getValue();
      ProductFragment controller = this.controller;
      // Counts positions in this list, separately from the index each IndexedValue already
      // carries, which this loop never reads.
      int index = 0;
      Iterator<IndexedValue<BmoneyHomeDopeItem>> iterator = items.iterator();

      while(iterator.hasNext()) {
         IndexedValue<BmoneyHomeDopeItem> item = iterator.next();
         // Guards the counter against wrapping negative past Integer.MAX_VALUE by calling
         // ListFactory.throwIndexOverflow.
         if (index < 0) {
            ListFactory.throwIndexOverflow();
         }

         // Items are spread over the four slots of a category row
         switch(index % 4) {
         // A fifth item (index 4) lands in the first slot again and overwrites the first item's
         // title, icon and listener, so each slot shows the last item that maps to it.
         case 0:
            String firstTitle = item.getValue().getTitle();
            // Descriptors are matched by position in the properties array: texts use 0, 2, 4 and
            // 6, icons use 1, 3, 5 and 7, and listeners use 8 to 11, so slot n takes 2n-2, 2n-1
            // and n+7.
            AppUtils.setDelegateValue(state.categoryText1, CategoryRowView.CategoryRowState.properties[0], firstTitle);
            AppUtils.setDelegateValue(state.categoryImage1, CategoryRowView.CategoryRowState.properties[1], new DrawableWrapper(item.getValue().getIcon()));
            AppUtils.setDelegateValue(state.onClickListener1, CategoryRowView.CategoryRowState.properties[8], new OpenDopeItemClick(controller, item));
            break;
         case 1:
            String secondTitle = item.getValue().getTitle();
            AppUtils.setDelegateValue(state.categoryText2, CategoryRowView.CategoryRowState.properties[2], secondTitle);
            AppUtils.setDelegateValue(state.categoryImage2, CategoryRowView.CategoryRowState.properties[3], new DrawableWrapper(item.getValue().getIcon()));
            AppUtils.setDelegateValue(state.onClickListener2, CategoryRowView.CategoryRowState.properties[9], new OpenPromoClick(controller, item));
            break;
         case 2:
            String thirdTitle = item.getValue().getTitle();
            AppUtils.setDelegateValue(state.categoryText3, CategoryRowView.CategoryRowState.properties[4], thirdTitle);
            AppUtils.setDelegateValue(state.categoryImage3, CategoryRowView.CategoryRowState.properties[5], new DrawableWrapper(item.getValue().getIcon()));
            AppUtils.setDelegateValue(state.onClickListener3, CategoryRowView.CategoryRowState.properties[10], new OpenSellerClick(controller, item));
            break;
         case 3:
            String fourthTitle = item.getValue().getTitle();
            AppUtils.setDelegateValue(state.categoryText4, CategoryRowView.CategoryRowState.properties[6], fourthTitle);
            AppUtils.setDelegateValue(state.categoryImage4, CategoryRowView.CategoryRowState.properties[7], new DrawableWrapper(item.getValue().getIcon()));
            AppUtils.setDelegateValue(state.onClickListener4, CategoryRowView.CategoryRowState.properties[11], new FundItemClick(controller, item));
         }

         ++index;
      }

      return Unit.INSTANCE;
   }
}
