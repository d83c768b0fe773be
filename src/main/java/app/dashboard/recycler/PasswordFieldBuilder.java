/*
 * Fills the text field state for the password input from the captured LoginFormState. It sets the
 * label and placeholder strings, the current password, an error message when passwordError is set,
 * and an input type. It also attaches a PasswordInputChangeListener that writes edits back into
 * the presenter's state.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordFieldBuilder extends Lambda implements Function1 {
    public final RecyclerFragment fragment;
    public final app.dashboard.recycler.LoginFormState formState;

    public PasswordFieldBuilder(RecyclerFragment fragment, app.dashboard.recycler.LoginFormState formState) {
        super(1);
        this.fragment = fragment;
        this.formState = formState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        TextFieldBase.State buildTextFieldItem = (TextFieldMV.MvState) o;
        Intrinsics.checkNotNullParameter(buildTextFieldItem, "$this$newItem");
        buildTextFieldItem.setLabel(this.fragment.getString(R.string.label_password));
        buildTextFieldItem.setPlaceholder(this.fragment.getString(R.string.placeholder_input_password));
        buildTextFieldItem.setText(this.formState.password);
        Integer passwordError = this.formState.passwordError;
        if (passwordError != null) {
            // passwordError holds a string resource id, which is resolved here with getString;
            // when it is null, the draft text is left unset by this block.
            buildTextFieldItem.setDraftText(this.fragment.getString(passwordError.intValue()));
        }
        buildTextFieldItem.setInputType(128);
        // A new listener is made on each build, bound to the same fragment.
        buildTextFieldItem.onTextChanged = new PasswordInputChangeListener(this.fragment);
        return Unit.INSTANCE;
    }
}
