/*
 * Configures the confirm-password text field from a PasswordFormState. The label and placeholder
 * are resolved through the host fragment, and the text comes from confirmPassword. The field's
 * draft text carries the error message, if there is one. Edits go to a ConfirmPasswordWatcher,
 * which writes them back into the presenter's state.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import com.quadenex.android.R;
import kotlin.Unit;

public final class ConfirmPasswordItemInit extends Lambda implements Function1 {
    public final ResetPasswordConfirmationFragment host;
    public final PasswordFormState state;

    public ConfirmPasswordItemInit(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment, PasswordFormState passwordFormState) {
        super(1);
        this.host = resetPasswordConfirmationFragment;
        this.state = passwordFormState;
    }

    @Override
    public Object invoke(Object obj) {
        TextFieldBase.State state2 = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(state2, "$this$newItem");
        state2.setLabel(this.host.getString(R.string.label_confirm_new_password));
        state2.setPlaceholder(this.host.getString(R.string.placeholder_confirm_new_password));
        state2.setText(this.state.confirmPassword);
        Number number = this.state.confirmError;
        // confirmError holds a string resource id or null. A null id clears the draft text;
        // otherwise the id is resolved, for example to error_password_is_unmatch after a failed
        // save.
        state2.setDraftText(number == null ? null : this.host.getString(number.intValue()));
        state2.setInputType(128);
        state2.onTextChanged = new ConfirmPasswordWatcher(this.host);
        return Unit.INSTANCE;
    }
}
