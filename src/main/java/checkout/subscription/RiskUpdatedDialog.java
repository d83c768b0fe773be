/*
 * Configures a single-button acknowledgement dialog about an updated risk. It sets the header, a
 * message carrying the new risk text, the button label, and a DialogConfirmHandler as the positive
 * action.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RiskUpdatedDialog extends Lambda implements Function1 {
    /**
     * Despite its name, this is the activity. It supplies the strings and is handed to the confirm
     * handler.
     */
    public final FragmentActivity fragment;
    public final String newRisk;
    public final CheckoutActions<CheckoutState> actions;
    public final CheckoutState state;

    public RiskUpdatedDialog(FragmentActivity fragment, String newRisk, CheckoutActions<CheckoutState> actions, CheckoutState state) {
        super(1);
        this.fragment = fragment;
        this.newRisk = newRisk;
        this.actions = actions;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        CoachDialog.SingleButtonConfig config = (CoachDialog.SingleButtonConfig) value;
        Intrinsics.checkNotNullParameter(config, "$this$acknowledgment");
        String string = fragment.getString(com.quadenex.android.R.string.title_risk_updated_dialog);
        Intrinsics.checkNotNullExpressionValue(string, "fa.getString(R.string.title_risk_updated_dialog)");
        config.setHeader(string);
        // newRisk fills the format argument of the description string.
        String string2 = fragment.getString(com.quadenex.android.R.string.description_risk_updated_dialog, newRisk);
        Intrinsics.checkNotNullExpressionValue(string2, "fa.getString(R.string.description_risk_updated_dialog, newRisk)");
        config.setMessage(string2);
        String string3 = fragment.getString(com.quadenex.android.R.string.action_risk_updated_dialog);
        // The handler is built from the same actions, activity and checkout state held by this
        // configurer.
        DialogConfirmHandler dialogConfirmHandler = new DialogConfirmHandler(actions, fragment, state);
        // config.title holds the button text; the dialog header was already set through setHeader.
        config.title = string3;
        config.positiveListener = dialogConfirmHandler;
        return Unit.INSTANCE;
    }
}
