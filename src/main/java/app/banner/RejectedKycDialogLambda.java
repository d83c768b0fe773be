/*
 * Configures a single-button acknowledgment dialog for a referral rejected because of KYC: it sets
 * the header, message and button text from string resources of the captured activity, and wires
 * the button to dismiss the dialog. Each string lookup goes through the activity, so it must be
 * able to resolve resources when the dialog is built.
 */
package app.banner;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RejectedKycDialogLambda extends Lambda implements Function1 {

    public final FragmentActivity activity;

    @Override
    public Object invoke(Object p1) {
        CoachDialog.SingleButtonConfig acknowledgment = (CoachDialog.SingleButtonConfig)p1;
        Intrinsics.checkNotNullParameter(acknowledgment, "$this$acknowledgment");
        String title = activity.getString(R.string.title_dialog_referral_rejected_kyc);
        // A null title string fails here with an exception naming the lookup, before any field is
        // set.
        Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.title_dialog_referral_rejected_kyc)");
        acknowledgment.setHeader(title);
        String description = activity.getString(R.string.description_dialog_referral_rejected_kyc);
        Intrinsics.checkNotNullExpressionValue(description, "activity.getString(R.string.description_dialog_referral_rejected_kyc)");
        acknowledgment.setMessage(description);
        String string = activity.getString(R.string.action_dialog_referral_rejected_kyc);
        // The shared dismiss instance closes the dialog's underlying dialog on press.
        Function1 positiveListener = DismissDialogLambda.INSTANCE;
        // The action string goes into the config's title field, separate from the header set
        // above.
        acknowledgment.title = string;
        acknowledgment.positiveListener = positiveListener;
        return Unit.INSTANCE;
    }

    public RejectedKycDialogLambda(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }
}
