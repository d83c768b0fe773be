/*
 * Fills the income-level dropdown row from the registration form state. The label and placeholder
 * come from string resources, and the shown text is the source-of-wealth field's value. An error
 * resource on that field becomes the row's error message. The click listener captures the same
 * activity, form state and section, so a tap opens the selection sheet for this form.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Lambda;
import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IncomeLevelItemInitializer extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final RegistrationFormState $model;
    public final EducationSection<RegistrationFormState> this$0;

    public IncomeLevelItemInitializer(FragmentActivity fragmentActivity, RegistrationFormState registrationFormState, EducationSection<RegistrationFormState> educationSection) {
        super(1);
        this.$activity = fragmentActivity;
        this.$model = registrationFormState;
        this.this$0 = educationSection;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DropdownLayout.DropdownState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DropdownLayout.DropdownState dropdownState) {
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.$activity.getString(R.string.label_input_income_level));
        // Text is the raw stored value; when it is null the dropdown has only defaultLabel to
        // show.
        dropdownState.text = this.$model.getSourceOfWealth().getValue();
        dropdownState.defaultLabel = this.$activity.getString(R.string.placeholder_input_income_level);
        // errorRes is a string resource id or null. Null leaves errorMessage null, so the row
        // shows no error; otherwise the id is resolved through the activity.
        Integer num = (Integer) this.$model.getSourceOfWealth().errorRes;
        String str2 = null;
        if (num != null) {
            str2 = this.$activity.getString(num.intValue());
        }
        dropdownState.errorMessage = str2;
        // A new listener is built on every invocation, capturing the model passed in now.
        dropdownState.onClickListener = new IncomeLevelClickListener(this.this$0, this.$model, this.$activity);
    }
}
