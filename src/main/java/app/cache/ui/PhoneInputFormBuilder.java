/*
 * Fills in the phone number field of the reset screen from a PhoneFormState. It sets text, label
 * and placeholder, an optional error message, a 15-character limit and an input type. Edits are
 * written back by a PhoneNumberChangeListener.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PhoneInputFormBuilder extends Lambda implements Function1 {

    public final PhoneFormState state;

    public final ResetPasswordPhoneFragment fragment;

    public PhoneInputFormBuilder(PhoneFormState phoneFormState, ResetPasswordPhoneFragment resetPasswordPhoneFragment) {
        super(1);
        this.state = phoneFormState;
        this.fragment = resetPasswordPhoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        TextFieldBase.State mvState = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(mvState, "$this$newItem");
        mvState.setText(state.phoneNumber);
        mvState.setLabel(fragment.getString(R.string.label_input_phone_number));
        mvState.setPlaceholder(fragment.getString(R.string.placeholder_input_phone_number));
        Number draftTextId = state.errorResId;
        // errorResId is a string resource id; when it is null, setDraftText is not called at all.
        if (draftTextId != null) {
            mvState.setDraftText(fragment.getString(draftTextId.intValue()));
        }
        mvState.setMaxLength(15);
        mvState.setInputType(3);
        // A new listener is attached on each build, bound to the same fragment that supplies the
        // strings.
        mvState.onTextChanged = new PhoneNumberChangeListener(fragment);
        return Unit.INSTANCE;
    }
}
