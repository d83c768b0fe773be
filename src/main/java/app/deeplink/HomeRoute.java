/*
 * Handles the home link by navigating to a fresh main navigation fragment through
 * NavigationHelper, with no login check and nothing read from the signal's path or query.
 */
package app.deeplink;

import app.home.MainNavigationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class HomeRoute extends Lambda implements Function1 {
    public static final HomeRoute INSTANCE = new HomeRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        NavigationHelper.instance.navigateFragment(signal, new MainNavigationFragment());
        return Unit.INSTANCE;
    }

    public HomeRoute() {
        super(1);
    }
}
