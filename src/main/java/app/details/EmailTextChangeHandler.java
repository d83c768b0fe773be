/*
 * Handles edits to the email field. Unless the RecyclerView is computing layout, each edit is
 * stored in the section presenter's state through setSourceOfWealth with a null error and saved as
 * the KYC email preference. The state is published only when the occupation field already had an
 * error before the edit, so ordinary typing causes no republish.
 */
package app.details;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import validation.FieldValidationResult;
import kotlin.Unit;
import java.util.Objects;

public final class EmailTextChangeHandler extends Lambda implements Function2 {
    public final EducationSection<RegistrationFormState> holder;
    public final RecyclerView recyclerView;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Component component = (Component) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        if (!this.recyclerView.isComputingLayout()) {
            RadioSelectorPresenter<RegistrationFormState> radioSelectorPresenter = this.holder.actions;
            Objects.requireNonNull(radioSelectorPresenter);
            Intrinsics.checkNotNullParameter(str, "value");
            // This is read before setSourceOfWealth runs. Example: with an error id showing, the
            // first keystroke republishes; with none showing, nothing is published.
            Integer num = (Integer) radioSelectorPresenter.getState().getOccupation().errorResId;
            radioSelectorPresenter.getState().setSourceOfWealth(new FieldValidationResult(str, null, 2));
            radioSelectorPresenter.userPref.setEmailKyc(str);
            // Only re-publish when an error is currently shown
            if (num != null) {
                radioSelectorPresenter.publish(radioSelectorPresenter.getState());
            }
        }
        return Unit.INSTANCE;
    }

    public EmailTextChangeHandler(RecyclerView recyclerView, EducationSection<RegistrationFormState> educationSection) {
        super(2);
        this.recyclerView = recyclerView;
        this.holder = educationSection;
    }
}
