/*
 * Fills a dropdown's state for the latest-education field of the registration form state. The
 * label and placeholder come from string resources, the text from the field's current value, and
 * the error message from the field's error resource. A click is wired to
 * InvestorListClickListener, which receives the same section, state and activity.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import app.dropdown.DropdownLayout.DropdownState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EducationItemBinder extends Lambda<Unit> implements Function1<DropdownState, Unit> {
    public final FragmentActivity $fragment;
    public final RegistrationFormState $state;
    public final EducationSection<RegistrationFormState> $section;

    public EducationItemBinder(FragmentActivity fragment, RegistrationFormState registrationFormState, EducationSection<RegistrationFormState> educationSection) {
        super(1);
        this.$fragment = fragment;
        this.$state = registrationFormState;
        this.$section = educationSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DropdownState newItem) {
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.setLabel(this.$fragment.getString(R.string.label_input_latest_education));
        newItem.text = this.$state.getLatestEducation().getValue();
        newItem.defaultLabel = this.$fragment.getString(R.string.placeholder_input_latest_education);
        // errorRes is null when the field carries no error, and then errorMessage is cleared to
        // null. Otherwise the resource id is resolved to text through the activity.
        Number number = (Integer) this.$state.getLatestEducation().errorRes;
        newItem.errorMessage = number == null ? null : this.$fragment.getString(number.intValue());
        newItem.onClickListener = new InvestorListClickListener(this.$section, this.$state, this.$fragment);
        return Unit.INSTANCE;
    }
}
