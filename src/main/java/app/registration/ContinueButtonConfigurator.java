/*
 * Fills in the state of the phone step's single action button: a localized continue label, a
 * loading flag copied from the shared phone input state, and a click action that runs the phone
 * submission.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContinueButtonConfigurator extends Lambda implements Function1 {

    public final RegistrationFormFragment phoneFragment;
    public final PhoneInputState phoneState;

    public ContinueButtonConfigurator(RegistrationFormFragment registrationFormFragment, PhoneInputState phoneInputState) {
        super(1);
        this.phoneFragment = registrationFormFragment;
        this.phoneState = phoneInputState;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState newItem = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.title = this.phoneFragment.getString(R.string.action_continue);
        // The flag is read each time this runs, so the button shows the loading value the phone
        // state holds at that moment.
        newItem.loading = this.phoneState.loading;
        newItem.action = new ContinuePhoneClick(this.phoneFragment);
        return Unit.INSTANCE;
    }
}
