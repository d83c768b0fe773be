/*
 * Handles a tap on the fourth tile of a category row by passing the captured item's link to
 * ProductFragment.showMessage with its fragment.
 */
package app.product;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;

import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FundItemClick extends Lambda implements Function1 {
   public final ProductFragment controller;
   public final IndexedValue<BmoneyHomeDopeItem> $item;

   public FundItemClick(ProductFragment controller, IndexedValue<BmoneyHomeDopeItem> item) {
      super(1);
      this.controller = controller;
      this.$item = item;
   }

   @Override
   public Object invoke(Object view) {
      // A non-View argument fails the cast, and a null one fails the non-null check.
      Intrinsics.checkNotNullParameter((View)view, "it");
      ProductFragment.showMessage(this.controller, this.$item.getValue().getLink());
      return Unit.INSTANCE;
   }
}
