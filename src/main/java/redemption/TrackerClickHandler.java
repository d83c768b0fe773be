/*
 * Handles the sell button. It logs the redeem-sell event through the view model's tracker and then
 * runs RedemptionFormValidator on the fragment, which either shows field errors or opens the
 * confirmation dialog.
 */
package redemption;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerClickHandler extends Lambda implements Function1 {

  public TrackerClickHandler(RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj1) {
    View it = (View) obj1;
    Intrinsics.checkNotNullParameter(it, "it");
    BmoneyTracker tracker = ((RedemptionActions) fragment.getViewModel()).tracker;
    // The tracker is a late-initialised property. If it is still null, the click throws here and
    // validation never runs.
    if (tracker == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tracker");
      throw null;
    }
    tracker.trackRedemption(
        TrackingEvent.RedeemSellNowEvent.INSTANCE);
    RedemptionActions viewModel = (RedemptionActions) fragment.getViewModel();
    viewModel.runOnFragment(
        new RedemptionFormValidator(viewModel));
    return Unit.INSTANCE;
  }

  public final RedemptionCheckoutFragment fragment;
}
