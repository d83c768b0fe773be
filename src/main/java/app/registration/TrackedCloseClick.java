/*
 * Click handler for the header's login action. It records RegisterDirectBlEvent through the
 * fragment's screen provider tracker and only then calls launchPhoneInput, so the event is logged
 * before the user leaves the registration form.
 */
package app.registration;

import android.view.View;

import app.analytics.bmoney.TrackingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackedCloseClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final RegistrationFormFragment $this_run;

    public TrackedCloseClick(RegistrationFormFragment registrationFormFragment) {
        super(1);
        this.$this_run = registrationFormFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.$this_run.getScreenProvider().getTracker().trackRegister(TrackingEvent.RegisterDirectBlEvent.INSTANCE);
        this.$this_run.launchPhoneInput();
        return Unit.INSTANCE;
    }
}
