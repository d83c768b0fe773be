/*
 * Sets only the menu slot of a navigation bar state: the alert icon, with ShowMenuClickedToast's
 * shared handler for menu clicks. The title and the leading icon keep whatever the state already
 * held.
 */
package app.devops;

import app.drawable.DrawableWrapper;
import app.ui.navigation.NavBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertItemConfigurer extends Lambda implements Function1 {

    public static final AlertItemConfigurer INSTANCE = new AlertItemConfigurer();

    @Override
    public final Object invoke(Object obj) {
        NavBar.NavBarState newItem = (NavBar.NavBarState) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        // A new DrawableWrapper is created on every call, while the click handler is one shared
        // instance.
        DrawableWrapper icon = new DrawableWrapper(com.quadenex.android.R.drawable.ico_alert);
        ShowMenuClickedToast onMenuClick = ShowMenuClickedToast.INSTANCE;
        newItem.menuState.icon = icon;
        newItem.onMenuClick = onMenuClick;
        return Unit.INSTANCE;
    }

    public AlertItemConfigurer() {
       super(1);
    }
}
