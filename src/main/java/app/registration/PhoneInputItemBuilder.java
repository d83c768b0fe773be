/*
 * Configures the phone number text field item from PhoneInputState. It sets the current number as
 * the text, the label and placeholder strings, optional error text, a length cap and the phone
 * input type. It also attaches a PhoneInputChangeListener that writes edits back into the
 * presenter's state.
 */
package app.registration;

import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.dropdown.TextFieldMV;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputItemBuilder extends Lambda implements Function1 {
    public final RegistrationFormFragment fragment;
    public final PhoneInputState state;

    public PhoneInputItemBuilder(PhoneInputState phoneInputState, RegistrationFormFragment registrationFormFragment) {
        super(1);
        this.state = phoneInputState;
        this.fragment = registrationFormFragment;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((TextFieldMV.MvState) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(TextFieldMV.MvState mvState) {
        Intrinsics.checkNotNullParameter(mvState, "$this$newItem");
        mvState.setText(this.state.phoneNumber);
        mvState.setLabel(this.fragment.getString(R.string.label_input_phone_number));
        mvState.setPlaceholder(this.fragment.getString(R.string.placeholder_input_phone_number));
        Integer draftTextRes = this.state.errorMessageRes;
        // errorMessageRes is null when there is no error, and the draft text is then left
        // untouched.
        if (draftTextRes != null) {
            mvState.setDraftText(this.fragment.getString(draftTextRes.intValue()));
        }
        // Input is capped at 15 characters.
        mvState.setMaxLength(15);
        // 3 is InputType.TYPE_CLASS_PHONE
        mvState.setInputType(3);
        // A new listener, bound to the same fragment, is attached on every build.
        mvState.onTextChanged = new PhoneInputChangeListener(this.fragment);
    }
}
