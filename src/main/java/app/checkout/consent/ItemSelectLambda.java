/*
 * Click callback that opens the fragment's product list dialog for the captured summary's
 * products, with the captured id as the current choice.
 */
package app.checkout.consent;

import android.view.View;

import kotlin.Unit;

/**
 * Opens product selection from the summary's products with itemId as the current choice.
 */
public final class ItemSelectLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final long $itemId;
  public final FundSummary $item;
  public final SwitchingFragment $fragment;

  public ItemSelectLambda(SwitchingFragment switchingFragment, FundSummary item, long itemId) {
    super(1);
    this.$fragment = switchingFragment;
    this.$item = item;
    this.$itemId = itemId;
  }

  @Override
  public Object invoke(Object o) {
    // Only the view is checked; every click opens the same list with the same chosen id.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
    this.$fragment.openProductListDialog(this.$item.products, this.$itemId);
    return Unit.INSTANCE;
  }
}
