/*
 * Fills a single-button coach dialog config for the in-progress KYC case. The header, description
 * and button title are read from the activity's string resources, and the button is wired to the
 * shared DismissAlertLambda. The activity is held only so the strings can be resolved when the
 * block runs, which means it must still be usable at that point.
 */
package app.banner;

import androidx.fragment.app.FragmentActivity;
import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KycInProgressDialogBlock extends Lambda<Unit> implements Function1<CoachDialog.SingleButtonConfig, Unit> {
    /**
     * Used only to resolve string resources while the block runs.
     */
    public final FragmentActivity activity;

    public KycInProgressDialogBlock(FragmentActivity fragmentActivity) {
        super(1);
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CoachDialog.SingleButtonConfig singleButtonConfig) {
        CoachDialog.SingleButtonConfig singleButtonConfig2 = singleButtonConfig;
        Intrinsics.checkNotNullParameter(singleButtonConfig2, "$this$acknowledgment");
        // Header and description are each checked for null before they are passed to their
        // setters.
        String string = this.activity.getString(R.string.title_in_progress_kyc_draggable);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.title_in_progress_kyc_draggable)");
        singleButtonConfig2.setHeader(string);
        String string2 = this.activity.getString(R.string.description_in_progress_kyc_draggable);
        Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.string.description_in_progress_kyc_draggable)");
        singleButtonConfig2.setDescription(string2);
        // The button title and positive listener are assigned directly to fields, not through
        // setters.
        String string3 = this.activity.getString(R.string.action_in_progress_or_rejected_kyc);
        DismissAlertLambda dismissAction = DismissAlertLambda.INSTANCE;
        singleButtonConfig2.title = string3;
        singleButtonConfig2.positiveListener = dismissAction;
        return Unit.INSTANCE;
    }
}
