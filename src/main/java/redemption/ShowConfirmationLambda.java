package redemption;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ConfirmationDialog;
import app.layout.CoachDialog;
import kotlin.Unit;
import lk.Function1;
import app.coroutines.Lambda;
import rg.Intrinsics;

/**
 * Opens the second confirmation dialog for redeeming all units.
 */
public final class ShowConfirmationLambda extends Lambda implements Function1<RedemptionCheckoutFragment, Unit> {
  public static final ShowConfirmationLambda INSTANCE = new ShowConfirmationLambda();
  
  public ShowConfirmationLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final RedemptionCheckoutFragment it) {
    Intrinsics.k(it, "it");
    final FragmentActivity activity = it.requireActivity();
    Intrinsics.i(activity, "requireActivity()");
    final RedeemAllConfirmationLambda patchBuilder = new RedeemAllConfirmationLambda(it);
    Intrinsics.k(activity, "context");
    Intrinsics.k(patchBuilder, "patchBuilder");
    final CoachDialog.ConfirmConfig config = new CoachDialog.ConfirmConfig();
    // The builder fills the config before the type is set, so CONFIRMATION always takes the last
    // word.
    patchBuilder.invoke(config);
    final ConfirmationDialog.ConfirmationType type = ConfirmationDialog.ConfirmationType.CONFIRMATION;
    Intrinsics.k(type, "<set-?>");
    config.type = type;
    // The dialog is shown at once; it has no owner beyond the activity context.
    CoachDialog coachDialog = new CoachDialog(activity, config, null);
    coachDialog.dialog.show();
    return Unit.INSTANCE;
  }
}
