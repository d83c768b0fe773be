/*
 * Fills the text field state for the phone input from the captured LoginFormState. It sets the
 * label and placeholder strings, the current phone text, an error message when phoneError is set,
 * a maximum length of 15 and an input type. It also attaches a PhoneInputChangeListener that
 * writes edits back into the presenter's state.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneFieldBuilder extends Lambda implements Function1 {
    public final RecyclerFragment fragment;
    public final app.dashboard.recycler.LoginFormState formState;

    public PhoneFieldBuilder(RecyclerFragment fragment, app.dashboard.recycler.LoginFormState formState) {
        super(1);
        this.fragment = fragment;
        this.formState = formState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        TextFieldBase.State buildTextFieldItem = (TextFieldMV.MvState) o;
        Intrinsics.checkNotNullParameter(buildTextFieldItem, "$this$newItem");
        buildTextFieldItem.setLabel(this.fragment.getString(R.string.label_input_phone_number));
        buildTextFieldItem.setPlaceholder(this.fragment.getString(R.string.placeholder_input_phone_number));
        buildTextFieldItem.setText(this.formState.phone);
        Integer phoneError = this.formState.phoneError;
        if (phoneError != null) {
            // phoneError holds a string resource id, set by LoginClickHandler from PhoneValidator
            // and resolved here with getString; when it is null, no draft text is set.
            buildTextFieldItem.setDraftText(this.fragment.getString(phoneError.intValue()));
        }
        buildTextFieldItem.setMaxLength(15);
        buildTextFieldItem.setInputType(3);
        // A new listener is made on each build, bound to the same fragment.
        buildTextFieldItem.onTextChanged = new PhoneInputChangeListener(this.fragment);
        return Unit.INSTANCE;
    }
}
