/*
 * Acts as the confirm action of the first redemption confirmation. It logs the continue event,
 * closes the dialog and then either asks for a redeem-all confirmation or starts the redemption at
 * once. The presenter's tracker must be set first, because an unset tracker throws.
 */
package redemption;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import app.layout.CoachDialog;
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioCommon;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemConfirmLambda extends Lambda<Unit> implements Function1<CoachDialog, Unit> {
  public final RedemptionCheckoutFragment fragment;
  
  public RedeemConfirmLambda(final RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  @Override
  public Unit invoke(final CoachDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final BmoneyTracker tracker = ((RedemptionActions)this.fragment.getPresenter()).tracker;
    if (tracker != null) {
      tracker.trackRedemptionReferrer(TrackingEvent.RedeemContinueEvent.INSTANCE, "bmoney_detail_penjualan_page");
      it.dialog.dismiss();
      RedemptionActions redemptionActions = (RedemptionActions)this.fragment.getPresenter();
      final RedemptionState state = (RedemptionState)redemptionActions.state;
      final long amount = state.amount;
      final BmoneyMutualFundPortfolioCommon portfolio = redemptionActions.getPortfolioDetail();
      long maxAllUnit;
      if (portfolio == null) {
        maxAllUnit = 0L;
      }
      else {
        // Takes the floor of the portfolio's maximum all-unit nominal. With no portfolio the
        // threshold is 0, so any non-negative amount counts as the whole holding.
        maxAllUnit = (long)Math.floor(portfolio.getMaxNominalAllUnit());
      }
      // Redeeming the whole holding asks for a second confirmation first
      if (amount >= maxAllUnit && !((RedemptionState)redemptionActions.state).minWaived) {
        redemptionActions.showConfirmation(ShowConfirmationLambda.INSTANCE);
      }
      else {
        redemptionActions.redeemMutualFund();
      }
      return Unit.INSTANCE;
    }
    else {
      Intrinsics.throwUninitializedPropertyAccessException("tracker");
      throw null;
    }
  }
}
