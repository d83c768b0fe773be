/*
 * Configures the KTP number field for a registration form. Its label and placeholder come from
 * resources, its text and error come from the form's income field, it has a 16-character limit,
 * and it is editable only while isValid() is false. Edits go to AmountTextChangeHandler and
 * onClearChanged events go to SwitchChangeHandler, both bound to the same section.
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

public final class KtpItemBuilder extends Lambda implements Function1 {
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
        mvState.setLabel(fragmentActivity.getString(R.string.label_input_ktp));
        // The shown text and the error below both come from the income field, which is the same
        // field AmountTextChangeHandler reads its error from.
        mvState.setText(registrationFormState.getIncome().getValue());
        mvState.setPlaceholder(fragmentActivity.getString(R.string.placeholder_input_ktp));
        Number number = (Integer) registrationFormState.getIncome().errorResId;
        // A null error id shows no draft text.
        mvState.setDraftText(number == null ? null : fragmentActivity.getString(number.intValue()));
        // 16 is also the length AmountTextChangeHandler waits for before publishing, so only an
        // entry at the maximum length publishes without an error showing.
        mvState.setMaxLength(16);
        mvState.setInputType(2);
        mvState.setEnabled(!registrationFormState.isValid());
        mvState.onTextChanged = new AmountTextChangeHandler(recyclerView, educationSection);
        // SwitchChangeHandler launches KtpLengthCheckCoroutine when this callback reports false.
        mvState.onClearChanged = new SwitchChangeHandler(educationSection);
        return Unit.INSTANCE;
    }

    public KtpItemBuilder(FragmentActivity fragmentActivity, RegistrationFormState registrationFormState, RecyclerView recyclerView, EducationSection<RegistrationFormState> educationSection) {
        super(1);
        this.fragmentActivity = fragmentActivity;
        this.state = registrationFormState;
        this.recyclerView = recyclerView;
        this.holder = educationSection;
    }
}
