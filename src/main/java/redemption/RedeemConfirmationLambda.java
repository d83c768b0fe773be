/*
 * Fills the first redemption confirmation dialog from string resources and wires its buttons:
 * confirm goes to a RedeemConfirmLambda bound to this fragment, and cancel goes to the shared
 * CancelDialogLambda, which just closes the dialog.
 */
package redemption;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemConfirmationLambda extends Lambda<Unit> implements Function1<CoachDialog.ConfirmConfig, Unit> {
  public final RedemptionCheckoutFragment fragment;
  
  public RedeemConfirmationLambda(final RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  @Override
  public Unit invoke(final CoachDialog.ConfirmConfig config) {
    Intrinsics.checkNotNullParameter(config, "$this$confirmation");
    String title = this.fragment.getString(R.string.redeemDetailScreen_confirmation_title);
    // Throws with the quoted expression in the message if getString returns null.
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.redeemDetailScreen_confirmation_title)");
    config.setTitle(title);
    String message = this.fragment.getString(R.string.redeemDetailScreen_confirmation_content);
    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.redeemDetailScreen_confirmation_content)");
    config.setMessage(message);
    String submitText = this.fragment.getString(R.string.redeemDetailScreen_confirmation_submit);
    // The confirm handler captures the fragment because it later reads the presenter's state,
    // tracker and portfolio detail; the cancel handler holds nothing, so its singleton is reused.
    RedeemConfirmLambda redeemConfirmLambda = new RedeemConfirmLambda(this.fragment);
    config.title = submitText;
    config.positiveListener = redeemConfirmLambda;
    String cancelText = this.fragment.getString(R.string.redeemDetailScreen_confirmation_cancel);
    CancelDialogLambda cancelDialogLambda = CancelDialogLambda.INSTANCE;
    config.message = cancelText;
    config.negativeListener = cancelDialogLambda;
    return Unit.INSTANCE;
  }
}
