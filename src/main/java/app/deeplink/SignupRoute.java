/*
 * Handles the signup link by navigating to a fresh RegistrationFormFragment; it reads nothing from
 * the signal and has no login check.
 */
package app.deeplink;

import app.registration.RegistrationFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class SignupRoute extends Lambda implements Function1 {
    public static final SignupRoute INSTANCE = new SignupRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        NavigationHelper.instance.navigateFragment(signal, new RegistrationFormFragment());
        return Unit.INSTANCE;
    }

    public SignupRoute() {
        super(1);
    }
}
