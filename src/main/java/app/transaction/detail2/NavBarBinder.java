/*
 * Binds a NavBar.NavBarState with a title from a string resource, the ico_back_android drawable
 * and a BackButtonClickHandler tied to the same fragment. Tapping the icon then runs the
 * activity's back handling.
 */
package app.transaction.detail2;

import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.navigation.NavBar;
import kotlin.jvm.internal.Intrinsics;

public final class NavBarBinder extends Lambda implements Function1 {
    public final SubscriptionDetailFragment2 fragment;

    public NavBarBinder(SubscriptionDetailFragment2 subscriptionDetailFragment2) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
    }

    @Override
    public final Object invoke(Object o) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) o;
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        navBarState.setNavBarTitle(this.fragment.getString(R.string.virtualAccountInstructionScreen_nav_bar_title));
        DrawableWrapper drawableWrapper = new DrawableWrapper(R.drawable.ico_back_android);
        // A new drawable wrapper and a new handler are made on every bind; neither is kept on the
        // fragment.
        BackButtonClickHandler backButtonClickHandler = new BackButtonClickHandler(this.fragment);
        // The icon content and the click action are written straight into the state's fields.
        navBarState.iconState.content = drawableWrapper;
        navBarState.onIconClick = backButtonClickHandler;
        return Unit.INSTANCE;
    }
}
