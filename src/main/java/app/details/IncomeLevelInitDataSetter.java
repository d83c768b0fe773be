/*
 * Initializer that runs on an information sheet's view state. It fills the sheet with the captured
 * option list, sets the title to the form's current source-of-wealth value and stores a resource
 * string through StringResourceSetter. Then it tags the state with the request code that routes
 * the user's pick back to the right form field.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Lambda;
import app.information.InformationViewState;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class IncomeLevelInitDataSetter extends Lambda implements Function1 {
    public final List<String> $this_run;
    public final RegistrationFormState $model;
    public final FragmentActivity $activity;

    public IncomeLevelInitDataSetter(List<String> list, RegistrationFormState registrationFormState, FragmentActivity fragmentActivity) {
        super(1);
        this.$this_run = list;
        this.$model = registrationFormState;
        this.$activity = fragmentActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InformationViewState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InformationViewState infoViewState) {
        // Throws NullPointerException on a null view state before any field is written.
        Intrinsics.checkNotNullParameter(infoViewState, "$this$initData");
        infoViewState.setItems(this.$this_run);
        infoViewState.title = this.$model.getSourceOfWealth().getValue();
        FragmentActivity fragmentActivity = this.$activity;
        int i = R.string.title_draggable_select_income_level;
        // setStringField resolves the id through the activity, checks that the result is non-null
        // using this text as the message, and stores it in the state's footer.
        StringResourceSetter.setStringField(fragmentActivity, i, "fragmentActivity.getString(R.string.title_draggable_select_income_level)", infoViewState);
        // Request code that RadioSelectorPresenter routes to the matching field
        infoViewState.selectedIndex = 101;
    }
}
