/*
 * Fills in the phone step's toolbar. The title and subtitle texts come from string resources
 * through the fragment, and the click handler is a PhoneRetryClick, which finishes the fragment's
 * activity.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import ui.screens.DoubleTitleToolbarView;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhoneScreenConfigurator extends Lambda implements Function1 {

    public final RegistrationFormFragment phoneFragment;

    public PhoneScreenConfigurator(RegistrationFormFragment registrationFormFragment) {
        super(1);
        this.phoneFragment = registrationFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        DoubleTitleToolbarView.ToolbarState newItem = (DoubleTitleToolbarView.ToolbarState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.titleState.text = this.phoneFragment.getString(R.string.title_registration_phone_screen);
        newItem.subtitleState.text = this.phoneFragment.getString(R.string.subtitle_registration_phone_screen);
        // A new handler is created on each configuration, each bound to the same fragment.
        newItem.onClick = new PhoneRetryClick(this.phoneFragment);
        return Unit.INSTANCE;
    }
}
