package app.transaction.detail2;

import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import app.ui.navigation.NavBar;
import rg.f_2;

/**
 * Binds the navigation bar: sets the title string, a back icon, and a click handler that triggers
 * back navigation on the fragment.
 */
public final class NavBarBinder extends i_2 implements l_2 {
    public final SubscriptionDetailFragment2 fragment;

    public NavBarBinder(SubscriptionDetailFragment2 subscriptionDetailFragment2) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
    }

    @Override
    public final Object k(Object o) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) o;
        f_2.k(navBarState, "$this$bind");
        navBarState.setNavBarTitle(this.fragment.getString(R.string.virtualAccountInstructionScreen_nav_bar_title));
        DrawableWrapper drawableWrapper = new DrawableWrapper(R.drawable.ico_back_android);
        // A new handler per bind, holding the fragment, so clicks resolve its current activity
        // when they happen.
        BackButtonClickHandler backButtonClickHandler = new BackButtonClickHandler(this.fragment);
        navBarState.iconState.icon = drawableWrapper;
        navBarState.onIconClick = backButtonClickHandler;
        return Unit.INSTANCE;
    }
}
