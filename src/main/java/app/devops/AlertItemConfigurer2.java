/*
 * Fills a NavBar.NavBarState as a nav bar item is built. It sets the title to "Test", gives the
 * menu an alert icon and sends menu clicks to the shared MenuClickToast, which shows a toast.
 */
package app.devops;

import com.quadenex.android.R;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.ui.navigation.NavBar;

public final class AlertItemConfigurer2 extends Lambda implements Function1 {

    /**
     * One shared instance; invoke keeps no state between calls.
     */
    public static final AlertItemConfigurer2 INSTANCE = new AlertItemConfigurer2();

    public AlertItemConfigurer2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NavBar.NavBarState state = (NavBar.NavBarState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // The title is written through the state's delegated property rather than by direct
        // assignment.
        AppUtils.setDelegateValue(state.titleProperty, NavBar.NavBarState.titleProperties[0], "Test");
        DrawableWrapper icon = new DrawableWrapper(R.drawable.ico_alert);
        MenuClickToast menuClick = MenuClickToast.INSTANCE;
        state.menuState.icon = icon;
        state.onMenuClick = menuClick;
        return Unit.INSTANCE;
    }
}
