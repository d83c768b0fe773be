/*
 * Fills a navigation bar state with a title, a back icon, an alert menu icon and a text action.
 * Each of the three click slots gets a shared handler that shows a different toast. It runs as a
 * one-argument function on a NavBarState and returns Unit.
 */
package app.devops;

import app.drawable.DrawableWrapper;
import app.ui.navigation.NavBar;
import app.util.AppUtils;
import fab.TextButton;
import button.ActionButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionItemConfigurer extends Lambda implements Function1 {

    public static final ActionItemConfigurer INSTANCE = new ActionItemConfigurer();

    @Override
    public final Object invoke(Object obj) {
        NavBar.NavBarState newItem = (NavBar.NavBarState) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        // The title is written through AppUtils.setDelegateValue with the first delegated-property
        // descriptor, not by a plain field write.
        AppUtils.setDelegateValue(newItem.titleProperty, NavBar.NavBarState.$$delegatedProperties[0], "Test");
        DrawableWrapper backIcon = new DrawableWrapper(com.quadenex.android.R.drawable.ico_back_android);
        // Icon and click handler are assigned as a pair for each slot. The drawable is new on
        // every call, while the handler is one shared instance.
        ClickToastHandler onIconClick = ClickToastHandler.INSTANCE;
        newItem.iconState.icon = backIcon;
        newItem.onIconClick = onIconClick;
        DrawableWrapper alertIcon = new DrawableWrapper(com.quadenex.android.R.drawable.ico_alert);
        MenuToastHandler onMenuClick = MenuToastHandler.INSTANCE;
        newItem.menuState.icon = alertIcon;
        newItem.onMenuClick = onMenuClick;
        ActionToastHandler onActionClick = ActionToastHandler.INSTANCE;
        // The action state is read once, and both its text and its listener are set on that same
        // object.
        ActionButton.ActionState actionState = newItem.actionState;
        actionState.text = "Action";
        actionState.clickListener = onActionClick;
        return Unit.INSTANCE;
    }

    public ActionItemConfigurer() {
       super(1);
    }
}
