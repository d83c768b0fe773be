/*
 * Fills the second confirmation dialog, opened through ShowConfirmationLambda, with its title and
 * message from string resources. Its confirm action tracks the event and starts the redemption,
 * and its cancel action only closes the dialog.
 */
package redemption;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemAllConfirmationLambda extends Lambda<Unit> implements Function1<CoachDialog.ConfirmConfig, Unit> {
  public final RedemptionCheckoutFragment fragment;
  
  public RedeemAllConfirmationLambda(final RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  @Override
  public Unit invoke(final CoachDialog.ConfirmConfig config) {
    Intrinsics.checkNotNullParameter(config, "$this$confirmation");
    String title = this.fragment.getString(R.string.redeemDetailScreen_confirmation_redeem_all_title);
    // checkNotNullExpressionValue throws if getString returns null and names the quoted expression
    // in the message.
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.redeemDetailScreen_confirmation_redeem_all_title)");
    config.setTitle(title);
    String message = this.fragment.getString(R.string.redeemDetailScreen_confirmation_redeem_all_content);
    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.redeemDetailScreen_confirmation_redeem_all_content)");
    config.setMessage(message);
    String submitText = this.fragment.getString(R.string.redeemDetailScreen_confirmation_redeem_all_submit);
    // A new TrackingDismissLambda captures this fragment so the confirm path can reach the
    // presenter; DismissDialogLambda needs no state and is shared.
    TrackingDismissLambda trackingDismissLambda = new TrackingDismissLambda(this.fragment);
    config.title = submitText;
    config.positiveListener = trackingDismissLambda;
    String cancelText = this.fragment.getString(R.string.redeemDetailScreen_confirmation_redeem_all_cancel);
    DismissDialogLambda dismissDialogLambda = DismissDialogLambda.INSTANCE;
    config.message = cancelText;
    config.negativeListener = dismissDialogLambda;
    return Unit.INSTANCE;
  }
}
