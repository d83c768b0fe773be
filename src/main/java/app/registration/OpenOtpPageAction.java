/*
 * Opens the OTP screen on whichever registration form fragment it is given. It keeps no state, so
 * the single shared INSTANCE is reused, as RegistrationPresenter.onActivityResult does.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenOtpPageAction extends Lambda<Unit> implements Function1<RegistrationFormFragment, Unit> {
    public static final OpenOtpPageAction INSTANCE = new OpenOtpPageAction();

    public OpenOtpPageAction() {
        super(1);
    }

    @Override
    public Unit invoke(RegistrationFormFragment registrationFormFragment) {
        Intrinsics.checkNotNullParameter(registrationFormFragment, "it");
        registrationFormFragment.openScreen("bmoney_otp_page");
        return Unit.INSTANCE;
    }
}
