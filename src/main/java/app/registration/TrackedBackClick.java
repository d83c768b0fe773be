/*
 * Click handler for the login action of the phone-registered error message. It records
 * RegisterErrorBlUserEvent through the fragment's screen provider tracker, then calls
 * launchPhoneInput on the same fragment, so the event is sent before navigation.
 */
package app.registration;

import android.view.View;

import app.analytics.bmoney.TrackingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackedBackClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final RegistrationFormFragment $this_run;

    public TrackedBackClick(RegistrationFormFragment registrationFormFragment) {
        super(1);
        this.$this_run = registrationFormFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.$this_run.getScreenProvider().getTracker().trackRegister(TrackingEvent.RegisterErrorBlUserEvent.INSTANCE);
        this.$this_run.launchPhoneInput();
        return Unit.INSTANCE;
    }
}
