/*
 * Acts as the confirm action of the redeem-all dialog: it records the all-unit continue event,
 * closes the dialog, refreshes the presenter's amounts and then starts the redemption.
 */
package redemption;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingDismissLambda extends Lambda<Unit> implements Function1<CoachDialog, Unit> {
  public final RedemptionCheckoutFragment fragment;
  
  public TrackingDismissLambda(final RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  @Override
  public Unit invoke(final CoachDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final BmoneyTracker tracker = ((RedemptionActions)this.fragment.getPresenter()).tracker;
    if (tracker != null) {
      tracker.trackRedemptionReferrer(TrackingEvent.RedeemContinueAllUnitEvent.INSTANCE, "bmoney_detail_penjualan_page");
      // The dialog is dismissed first, and the amounts are refreshed before redeemMutualFund is
      // called.
      it.dialog.dismiss();
      ((RedemptionActions)this.fragment.getPresenter()).refreshAmounts();
      ((RedemptionActions)this.fragment.getPresenter()).redeemMutualFund();
      return Unit.INSTANCE;
    }
    else {
      // With an unset tracker this call always throws, so the throw null after it is never
      // reached.
      Intrinsics.throwUninitializedPropertyAccessException("tracker");
      throw null;
    }
  }
}
