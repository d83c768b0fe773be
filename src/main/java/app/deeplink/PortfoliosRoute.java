/*
 * Opens the main navigation screen on its portfolio tab. Unlike the plain fragment routes, it
 * wraps the fragment in a ComponentFactory builder for the signal's context and sets launch flags
 * on it. It then starts the builder through NavigationHelper.launch rather than navigateFragment.
 */
package app.deeplink;

import android.content.Context;

import app.home.BottomNavState;
import app.home.MainNavigationFragment;
import app.home.BottomNavFragment;
import app.mvi.BaseMviFragment;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import screens.ComponentFactory;
import lookup.Signal;

public final class PortfoliosRoute extends Lambda implements Function1 {
    public static final PortfoliosRoute INSTANCE = new PortfoliosRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        Context context = signal.context;
        BaseMviFragment<MainNavigationFragment, BottomNavFragment, BottomNavState> fragment = new MainNavigationFragment();
        // The tab is selected on the presenter before the fragment is wrapped and launched.
        fragment.getPresenter().selectTab(R.id.navigation_portfolio);
        ComponentFactory.Builder builder = ComponentFactory.create(context, fragment);
        // TransactionsRoute uses the same flag value, so both tab links launch the same way.
        builder.flags = 335544320;
        NavigationHelper navigationHelper = NavigationHelper.instance;
        Intrinsics.checkNotNullParameter(signal, "signal");
        Intrinsics.checkNotNullParameter(builder, "builder");
        NavigationHelper.launch(navigationHelper, signal, builder, 0, 4);
        return Unit.INSTANCE;
    }

    public PortfoliosRoute() {
        super(1);
    }
}
