/*
 * Checkbox listener that receives the view and the checked flag. It stores the flag as
 * termsAccepted in the presenter's state and then calls updateSubmitEnabled on the presenter.
 */
package app.registration;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TermsCheckedListener extends Lambda implements Function2 {

    public final RegistrationFormScreen fragment;

    public TermsCheckedListener(RegistrationFormScreen registrationFormScreen) {
        super(2);
        this.fragment = registrationFormScreen;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxed before the view check, so a null second argument throws NullPointerException
        // first.
        boolean checked = (Boolean) obj2;
        Intrinsics.checkNotNullParameter((View) obj, "$noName_0");
        RegistrationFormActions actions = (RegistrationFormActions) this.fragment.getPresenter();
        ((RegistrationState) actions.state).termsAccepted = checked;
        actions.updateSubmitEnabled();
        return Unit.INSTANCE;
    }
}
