/*
 * Fills in the new-password text field of the confirmation screen from a PasswordFormState. Label
 * and placeholder come from string resources, and the text comes from state.password. The draft
 * text comes from an optional error resource id, and edits flow back through a
 * PasswordChangeListener.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PasswordScreenBuilder extends Lambda implements Function1 {

    public final ResetPasswordConfirmationFragment fragment;

    public final PasswordFormState state;

    public PasswordScreenBuilder(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment, PasswordFormState passwordFormState) {
        super(1);
        this.fragment = resetPasswordConfirmationFragment;
        this.state = passwordFormState;
    }

    @Override
    public Object invoke(Object obj) {
        TextFieldBase.State mvState = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(mvState, "$this$newItem");
        mvState.setLabel(this.fragment.getString(R.string.label_new_password));
        mvState.setPlaceholder(this.fragment.getString(R.string.placeholder_set_new_password));
        mvState.setText(this.state.password);
        Number defaultError = this.state.passwordError;
        // passwordError holds a string resource id. When it is null, null is passed to
        // setDraftText, whereas PhoneInputFormBuilder skips the call in that case.
        mvState.setDraftText(defaultError == null ? null : this.fragment.getString(defaultError.intValue()));
        mvState.setInputType(128);
        mvState.onTextChanged = new PasswordChangeListener(this.fragment);
        return Unit.INSTANCE;
    }
}
