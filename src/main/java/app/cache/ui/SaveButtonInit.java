package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;

/**
 * Sets up the Save button. It shows its loading spinner while the verified flag in the state is
 * set, and a click runs the save action.
 */
public final class SaveButtonInit extends Lambda implements Function1 {
    public final ResetPasswordConfirmationFragment host;
    public final PasswordFormState state;

    public SaveButtonInit(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment, PasswordFormState passwordFormState) {
        super(1);
        this.host = resetPasswordConfirmationFragment;
        this.state = passwordFormState;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        singleActionState.title = this.host.getString(R.string.action_save);
        singleActionState.loading = this.state.verified;
        singleActionState.action = new PasswordSaveAction(this.host);
        return Unit.INSTANCE;
    }
}
