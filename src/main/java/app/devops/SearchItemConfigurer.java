/*
 * Sets a navigation bar state's title to "Test" and its leading icon to the back icon.
 * BannerToastHandler's shared handler takes icon clicks. Unlike ActionItemConfigurer, it leaves
 * the menu and action slots as they were.
 */
package app.devops;

import app.drawable.DrawableWrapper;
import app.ui.navigation.NavBar;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchItemConfigurer extends Lambda implements Function1 {

    public static final SearchItemConfigurer INSTANCE = new SearchItemConfigurer();

    @Override
    public final Object invoke(Object obj) {
        NavBar.NavBarState newItem = (NavBar.NavBarState) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        // As in ActionItemConfigurer, the title goes through the delegate at descriptor index 0.
        AppUtils.setDelegateValue(newItem.titleProperty, NavBar.NavBarState.$$delegatedProperties[0], "Test");
        DrawableWrapper backIcon = new DrawableWrapper(com.quadenex.android.R.drawable.ico_back_android);
        BannerToastHandler onIconClick = BannerToastHandler.INSTANCE;
        // The icon and its click handler are set together, so the back icon always shows the
        // "Clicked" toast.
        newItem.iconState.icon = backIcon;
        newItem.onIconClick = onIconClick;
        return Unit.INSTANCE;
    }

    public SearchItemConfigurer() {
       super(1);
    }
}
