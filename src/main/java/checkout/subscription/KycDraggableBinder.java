/*
 * Configures a single-button acknowledgment dialog for the in-progress state named by its string
 * resources. The title, message and button label come from resources, and the button uses the
 * shared CloseDialogLambda.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;

public final class KycDraggableBinder extends Lambda implements Function1 {
    public final FragmentActivity fragment;

    @Override
    public Object invoke(Object obj) {
        CoachDialog.SingleButtonConfig singleButtonConfig = (CoachDialog.SingleButtonConfig) obj;
        Intrinsics.checkNotNullParameter(singleButtonConfig, "$this$acknowledgment");
        String string = this.fragment.getString(R.string.title_in_progress_kyc_draggable);
        // checkNotNullExpressionValue throws if getString returned null, so setTitle and
        // setMessage never receive null.
        Intrinsics.checkNotNullExpressionValue(string, "fa.getString(R.string.title_in_progress_kyc_draggable)");
        singleButtonConfig.setTitle(string);
        String string2 = this.fragment.getString(R.string.description_in_progress_kyc_draggable);
        Intrinsics.checkNotNullExpressionValue(string2, "fa.getString(R.string.description_in_progress_kyc_draggable)");
        singleButtonConfig.setMessage(string2);
        String string3 = this.fragment.getString(R.string.action_in_progress_or_rejected_kyc);
        // CloseDialogLambda.INSTANCE is a shared singleton, so the button captures nothing from
        // this dialog.
        CloseDialogLambda closeDialog = CloseDialogLambda.INSTANCE;
        // The button label is written to the title field after setTitle has run above.
        singleButtonConfig.title = string3;
        singleButtonConfig.positiveListener = closeDialog;
        return Unit.INSTANCE;
    }

    public KycDraggableBinder(FragmentActivity fragment) {
        super(1);
        this.fragment = fragment;
    }
}
