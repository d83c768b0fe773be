/*
 * Configures the info sheet's navigation bar with a title from resources, a back icon, and a click
 * handler that runs BackButtonAction for the same fragment.
 */
package app.filter;

import app.drawable.DrawableWrapper;
import app.ui.navigation.NavBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindToolbarLambda extends Lambda implements Function1 {
    public final FilterInfoSheet fragment;

    @Override
    public Object invoke(Object obj) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) obj;
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        // getString needs the fragment attached to a context, so this must run while the fragment
        // is attached.
        navBarState.setNavBarTitle(this.fragment.getString(com.quadenex.android.R.string.filterDescriptionScreen_nav_bar_title));
        DrawableWrapper drawableWrapper = new DrawableWrapper(com.quadenex.android.R.drawable.ico_back_android);
        // The handler holds the fragment rather than its activity, so the activity is looked up
        // only at click time.
        BackButtonAction backButtonAction = new BackButtonAction(this.fragment);
        navBarState.iconState.content = drawableWrapper;
        navBarState.onIconClick = backButtonAction;
        return Unit.INSTANCE;
    }

    public BindToolbarLambda(FilterInfoSheet filterInfoSheet) {
        super(1);
        this.fragment = filterInfoSheet;
    }
}
