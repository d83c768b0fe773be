/*
 * A callback passed to NavBar.update. It writes the state's titleState.text through the
 * navBarTitle delegate, then gives titleState to the bar's title view and returns Unit.
 */
package app.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavBarTitleUpdate extends Lambda implements Function1 {
    public final NavBar navBar;

    @Override
    public Object invoke(Object obj) {
        NavBar.NavBarState state = (NavBar.NavBarState) obj;
        state.setNavBarTitle(state.titleState.text);
        navBar.title.setState(state.titleState);
        return Unit.INSTANCE;
    }

    public NavBarTitleUpdate(NavBar navBar) {
        super(1);
        this.navBar = navBar;
    }
}
