/*
 * Builds the Continue row state. The title is resolved through the host fragment. The loading
 * value is copied from the state as a plain boolean when invoke runs, so the row does not follow
 * later changes until it is rebuilt. Each build attaches a new ContinueAction bound to the host.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;

/**
 * Sets up the Continue button. Its loading flag follows the loading flag in the state, and a click
 * runs the continue action.
 */
public final class ContinueButtonInit extends Lambda implements Function1 {
    /**
     * Supplies the string lookup and the presenter that ContinueAction reads.
     */
    public final ResetPasswordPhoneFragment host;
    /**
     * Read only inside invoke, for the loading flag.
     */
    public final PhoneFormState state;

    public ContinueButtonInit(ResetPasswordPhoneFragment resetPasswordPhoneFragment, PhoneFormState phoneFormState) {
        super(1);
        this.host = resetPasswordPhoneFragment;
        this.state = phoneFormState;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        singleActionState.title = this.host.getString(R.string.action_continue);
        singleActionState.loading = this.state.loading;
        singleActionState.action = new ContinueAction(this.host);
        return Unit.INSTANCE;
    }
}
