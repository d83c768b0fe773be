/*
 * Text-change callback for the password field. Outside a RecyclerView layout pass, it stores the
 * text in the state, clears any error message and revalidates the form. It then re-checks three
 * password rules against the stored text and publishes the state. The rules live in
 * RegistrationState.passwordRules and are addressed by index 0, 1 and 2, so that list needs at
 * least three entries.
 */
package app.registration;

import app.files.PasswordPatterns;
import kotlin.text.Regex;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordInputChangeListener extends Lambda implements Function2 {
    public final RegistrationFormScreen screen;

    public PasswordInputChangeListener(RegistrationFormScreen registrationFormScreen) {
        super(2);
        this.screen = registrationFormScreen;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Component) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(Component component, String str) {
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        View view = this.screen.getView();
        // Updates are skipped while RecyclerView computes a layout, because it rejects adapter
        // changes at that time.
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            RegistrationFormActions actions = (RegistrationFormActions) this.screen.getPresenter();
            Intrinsics.checkNotNullParameter(str, "password");
            RegistrationState state = (RegistrationState) actions.state;
            // The text is kept in the state's email field and is read back from there below as the
            // password.
            state.email = str;
            // Clearing the error resource removes any earlier message once the user edits the
            // field.
            state.errorMessageRes = null;
            actions.validateForm();
            RegistrationState updatedState = (RegistrationState) actions.state;
            String password = updatedState.email;
            // If nothing was stored, the rules keep their old values and the state is not
            // republished.
            if (password != null) {
                // Re-evaluate each password rule against the new value
                updatedState.passwordRules.get(0).isValid = password.length() >= 6;
                // Rule 1 holds only when both lowerCaseRegex and upperCaseRegex find a match.
                // containsMatchIn searches anywhere in the text, not the whole string. Rule 2 uses
                // the same search with digitRegex.
                boolean matchesBoth = ((Regex) PasswordPatterns.lowerCaseRegex.getValue()).containsMatchIn(password) && ((Regex) PasswordPatterns.upperCaseRegex.getValue()).containsMatchIn(password);
                ((RegistrationState) actions.state).passwordRules.get(1).isValid = matchesBoth;
                ((RegistrationState) actions.state).passwordRules.get(2).isValid = ((Regex) PasswordPatterns.digitRegex.getValue()).containsMatchIn(password);
                // setState republishes the same state object after the rule flags were changed in
                // place.
                actions.setState(actions.state);
            }
        }
    }
}
