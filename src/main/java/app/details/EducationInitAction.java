/*
 * Fills an InformationViewState for the latest-education picker. The given options become the
 * items, the form's current latest-education value becomes the title, a resource string is applied
 * through StringResourceSetter, and selectedIndex is set to 100.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import app.information.InformationViewState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import java.util.List;
import kotlin.Unit;

public final class EducationInitAction extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final List<String> options;
    public final RegistrationFormState state;

    @Override
    public Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.setItems(this.options);
        RegistrationFormState registrationFormState = this.state;
        FragmentActivity fragmentActivity = this.activity;
        informationViewState.title = registrationFormState.getLatestEducation().getValue();
        // The third argument repeats the lookup expression as text, the same pattern that
        // ActionTitleHelper and ContextTitleHelper use for their null-check message.
        StringResourceSetter.setStringField(fragmentActivity, R.string.title_draggable_select_latest_education, "fragmentActivity.getString(R.string.title_draggable_select_latest_education)", informationViewState);
        informationViewState.selectedIndex = 100;
        return Unit.INSTANCE;
    }

    public EducationInitAction(List<String> list, RegistrationFormState registrationFormState, FragmentActivity fragmentActivity) {
        super(1);
        this.options = list;
        this.state = registrationFormState;
        this.activity = fragmentActivity;
    }
}
