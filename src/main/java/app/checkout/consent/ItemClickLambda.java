/*
 * Click handler that reopens the product list dialog on its fragment, passing the captured
 * summary's products and the captured id as the current selection.
 */
package app.checkout.consent;

import android.view.View;

import kotlin.Unit;

/**
 * Opens product selection from a summary's products, marking the given id as chosen.
 */
public final class ItemClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final long $itemId;
  public final FundSummary $item;
  public final SwitchingFragment $fragment;

  public ItemClickLambda(SwitchingFragment switchingFragment, FundSummary item, long itemId) {
    super(1);
    this.$fragment = switchingFragment;
    this.$item = item;
    this.$itemId = itemId;
  }

  @Override
  public Object invoke(Object o) {
    // The clicked view is only null-checked; the captured fields, not the view, decide what the
    // dialog shows.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
    this.$fragment.openProductListDialog(this.$item.products, this.$itemId);
    return Unit.INSTANCE;
  }
}
