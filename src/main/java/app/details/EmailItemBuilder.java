/*
 * Configures the email text field item for a registration form. Its label and placeholder come
 * from resources, its text and error come from the form's occupation field, and its editable state
 * comes from isValid. Edits go to an EmailTextChangeHandler bound to the same RecyclerView and
 * section.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.Unit;

public final class EmailItemBuilder extends Lambda implements Function1 {
    public final RecyclerView recyclerView;
    public final EducationSection<RegistrationFormState> holder;
    public final FragmentActivity fragmentActivity;
    public final RegistrationFormState state;

    @Override
    public Object invoke(Object obj) {
        TextFieldBase.State mvState = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(mvState, "$this$newItem");
        FragmentActivity fragmentActivity = this.fragmentActivity;
        RegistrationFormState registrationFormState = this.state;
        RecyclerView recyclerView = this.recyclerView;
        EducationSection<RegistrationFormState> educationSection = this.holder;
        mvState.setLabel(fragmentActivity.getString(R.string.label_input_email));
        mvState.setText(registrationFormState.getOccupation().getValue());
        mvState.setPlaceholder(fragmentActivity.getString(R.string.placeholder_input_email));
        // A null error id gives null draft text; any other id is resolved to its message string.
        Number number = (Integer) registrationFormState.getOccupation().errorResId;
        mvState.setDraftText(number == null ? null : fragmentActivity.getString(number.intValue()));
        // The field can be edited only while isValid() returns false.
        mvState.setEnabled(!registrationFormState.isValid());
        // The handler checks this same occupation error id and republishes only while it is
        // non-null.
        mvState.onTextChanged = new EmailTextChangeHandler(recyclerView, educationSection);
        return Unit.INSTANCE;
    }

    public EmailItemBuilder(FragmentActivity fragmentActivity, RegistrationFormState registrationFormState, RecyclerView recyclerView, EducationSection<RegistrationFormState> educationSection) {
        super(1);
        this.fragmentActivity = fragmentActivity;
        this.state = registrationFormState;
        this.recyclerView = recyclerView;
        this.holder = educationSection;
    }
}
