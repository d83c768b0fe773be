/*
 * Opens a fresh IdentityFragment for the revise link through NavigationHelper, with no login check
 * and nothing read from the signal's path or query.
 */
package app.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kyc.IdentityFragment;
import lookup.Signal;

public final class RegistrationReviseRoute extends Lambda implements Function1 {
    public static final RegistrationReviseRoute INSTANCE = new RegistrationReviseRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        NavigationHelper.instance.navigateFragment(signal, new IdentityFragment());
        return Unit.INSTANCE;
    }

    public RegistrationReviseRoute() {
        super(1);
    }
}
