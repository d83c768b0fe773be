/*
 * Handles the login link by navigating to a fresh RecyclerFragment, the same screen requireLogin
 * shows to users who are not logged in; it reads nothing from the signal.
 */
package app.deeplink;

import app.dashboard.recycler.RecyclerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class LoginRoute extends Lambda implements Function1 {
    public static final LoginRoute INSTANCE = new LoginRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        NavigationHelper.instance.navigateFragment(signal, new RecyclerFragment());
        return Unit.INSTANCE;
    }

    public LoginRoute() {
        super(1);
    }
}
