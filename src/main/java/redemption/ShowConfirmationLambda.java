/*
 * Opens the redeem-all confirmation for a fragment. It builds a confirm config, lets
 * RedeemAllConfirmationLambda fill it, marks it as a confirmation and shows a CoachDialog over the
 * fragment's activity.
 */
package redemption;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ConfirmationDialog;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShowConfirmationLambda extends Lambda<Unit> implements Function1<RedemptionCheckoutFragment, Unit> {
  public static final ShowConfirmationLambda INSTANCE = new ShowConfirmationLambda();
  
  public ShowConfirmationLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final RedemptionCheckoutFragment it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // requireActivity throws when the fragment has no activity, so this must run while the
    // fragment is attached.
    final FragmentActivity activity = it.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    final RedeemAllConfirmationLambda patchBuilder = new RedeemAllConfirmationLambda(it);
    Intrinsics.checkNotNullParameter(activity, "context");
    Intrinsics.checkNotNullParameter(patchBuilder, "patchBuilder");
    final CoachDialog.ConfirmConfig config = new CoachDialog.ConfirmConfig();
    patchBuilder.invoke(config);
    final ConfirmationDialog.ConfirmationType type = ConfirmationDialog.ConfirmationType.CONFIRMATION;
    Intrinsics.checkNotNullParameter(type, "<set-?>");
    // The type is set after the builder runs, so the builder cannot leave any other type in place.
    config.type = type;
    CoachDialog coachDialog = new CoachDialog(activity, config, null);
    coachDialog.dialog.show();
    return Unit.INSTANCE;
  }
}
