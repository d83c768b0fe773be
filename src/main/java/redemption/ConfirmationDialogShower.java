/*
 * A stateless singleton, passed to runOnFragment, that shows the redemption confirmation dialog
 * over the fragment's activity. A new ConfirmConfig is first filled by RedeemConfirmationLambda.
 * Only after that is its type forced to CONFIRMATION, so the builder cannot change the dialog
 * type.
 */
package redemption;

import app.layout.CoachDialog;
import android.content.Context;
import app.dialog.ConfirmationDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialogShower extends Lambda implements Function1 {

  public static final ConfirmationDialogShower INSTANCE =
      new ConfirmationDialogShower();

  public ConfirmationDialogShower() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj1) {
    RedemptionCheckoutFragment it = (RedemptionCheckoutFragment) obj1;
    Intrinsics.checkNotNullParameter(it, "it");
    // requireActivity() throws if the fragment is not attached when this runs, so no dialog is
    // built in that case.
    Context ctx = it.requireActivity();
    Intrinsics.checkNotNullExpressionValue(ctx, "requireActivity()");
    Function1 patchBuilder = new RedeemConfirmationLambda(it);
    Intrinsics.checkNotNullParameter(ctx, "context");
    Intrinsics.checkNotNullParameter(patchBuilder, "patchBuilder");

    CoachDialog.ConfirmConfig config = new CoachDialog.ConfirmConfig();
    patchBuilder.invoke(config);
    config.type = ConfirmationDialog.ConfirmationType.CONFIRMATION;
    new CoachDialog(ctx, config, null).dialog.show();

    return Unit.INSTANCE;
  }
}
