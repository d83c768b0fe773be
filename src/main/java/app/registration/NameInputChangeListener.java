/*
 * Text-change callback for the last-name field. When the form's RecyclerView is not in a layout
 * pass, it writes the new text into RegistrationState.lastName and asks the presenter to
 * revalidate the form. The component argument is ignored.
 */
package app.registration;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import kotlin.jvm.internal.Intrinsics;

public final class NameInputChangeListener extends Lambda implements Function2 {
    public final RegistrationFormScreen screen;

    public NameInputChangeListener(RegistrationFormScreen registrationFormScreen) {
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
        // RecyclerView rejects adapter changes while it computes a layout. Edits that arrive
        // during a layout pass are therefore dropped and do not trigger validateForm.
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            RegistrationFormActions actions = (RegistrationFormActions) this.screen.getPresenter();
            Intrinsics.checkNotNullParameter(str, "name");
            ((RegistrationState) actions.state).lastName = str;
            // validateForm runs after the write, so it sees the new last name.
            actions.validateForm();
        }
    }
}
