/*
 * Fills the navigation bar state for the checkout screen. It sets a string-resource title, hides
 * the separator, applies the ActionKeys background color and shows a back icon. Its click handler
 * makes the hosting activity handle a back press.
 */
package checkout.subscription;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.navigation.NavBar;
import app.sticky.ActionKeys;

public final class AppBarConfigurator extends Lambda implements Function1 {
    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) obj;
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        navBarState.setNavBarTitle(this.fragment.getString(R.string.checkoutScreen_navbar_title));
        navBarState.separatorVisible = false;
        navBarState.backgroundColor = ActionKeys.BACKGROUND_COLOR;
        navBarState.iconState.content = new DrawableWrapper(R.drawable.ico_back_android);
        // The handler keeps the fragment, not its activity, so the activity is looked up when the
        // icon is clicked rather than now.
        navBarState.onIconClick = new BackPressClickHandler(this.fragment);
        return Unit.INSTANCE;
    }

    public AppBarConfigurator(CheckoutScreen checkoutScreen) {
        super(1);
        this.fragment = checkoutScreen;
    }
}
