/*
 * Fills the single-button dialog shown for a rejected KYC state. Header, body and button title
 * come from string resources of the captured activity, and the positive button dismisses the
 * dialog through DismissDialogLambda. ApprovalStateHandler applies it before setting the dialog
 * type and showing the dialog.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;

public final class RejectedKycAcknowledgment extends Lambda implements Function1 {
   public final FragmentActivity fragment;

   @Override
   public Object invoke(Object value) {
      CoachDialog.SingleButtonConfig $this$acknowledgment = (CoachDialog.SingleButtonConfig) value;
      Intrinsics.checkNotNullParameter($this$acknowledgment, "$this$acknowledgment");
      String header = this.fragment.getString(R.string.title_rejected_kyc_draggable);
      // Header and body are checked non-null before being passed to the setters; the button title
      // is assigned straight to a field without that check.
      Intrinsics.checkNotNullExpressionValue(header, "fa.getString(R.string.title_rejected_kyc_draggable)");
      $this$acknowledgment.setHeader(header);
      String body = this.fragment.getString(R.string.description_rejected_kyc_draggable);
      Intrinsics.checkNotNullExpressionValue(body, "fa.getString(R.string.description_rejected_kyc_draggable)");
      $this$acknowledgment.setBody(body);
      String title = this.fragment.getString(R.string.action_in_progress_or_rejected_kyc);
      DismissDialogLambda listener = DismissDialogLambda.INSTANCE;
      $this$acknowledgment.title = title;
      $this$acknowledgment.positiveListener = listener;
      return Unit.INSTANCE;
   }

   public RejectedKycAcknowledgment(FragmentActivity fragment) {
      super(1);
      this.fragment = fragment;
   }
}
