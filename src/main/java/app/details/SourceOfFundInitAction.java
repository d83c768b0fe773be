/*
 * Fills an InformationViewState for the source-of-fund picker. The options become the items, the
 * form's getFundingSource2 value becomes the title, a resource string is applied through
 * StringResourceSetter, and selectedIndex is set to 102.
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

public final class SourceOfFundInitAction extends Lambda implements Function1 {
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
        informationViewState.title = registrationFormState.getFundingSource2().getValue();
        // As with the other pickers, the third argument is the lookup expression as text, passed
        // alongside the resolved string.
        StringResourceSetter.setStringField(fragmentActivity, R.string.title_draggable_select_source_of_fund, "fragmentActivity.getString(R.string.title_draggable_select_source_of_fund)", informationViewState);
        // The bank picker and the options picker set 103 and 113 here, and their presenters check
        // those values as request codes.
        informationViewState.selectedIndex = 102;
        return Unit.INSTANCE;
    }

    public SourceOfFundInitAction(List<String> list, RegistrationFormState registrationFormState, FragmentActivity fragmentActivity) {
        super(1);
        this.options = list;
        this.state = registrationFormState;
        this.activity = fragmentActivity;
    }
}
