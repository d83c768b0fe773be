/*
 * Configures the navigation bar state for the product list screen. The back slot gets a back
 * drawable whose click finishes the hosting activity, and the menu slot gets the menu drawable
 * whose click opens the product search screen. Both click handlers capture the single fragment
 * passed in at construction.
 */
package app.fund.list;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Lambda;
import app.ui.navigation.NavBar;
import app.drawable.DrawableProvider;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class BindToolbarItem extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) obj;
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        DrawableWrapper drawableWrapper = new DrawableWrapper(com.quadenex.android.R.drawable.ico_back_android);
        ProductListFragment productListFragment = fragment;
        FinishActivityClick finishActivityClick = new FinishActivityClick(productListFragment);
        app.ui.content.IconView.IconViewState navBarIconState = navBarState.iconState;
        // The icon content and its click handler are assigned together, so the back icon and its
        // action always refer to the same fragment.
        navBarIconState.content = drawableWrapper;
        navBarState.onIconClick = finishActivityClick;
        // The menu slot mirrors the back slot: the drawable goes into menuState and a
        // ShowOptionsClick becomes onMenuClick.
        Drawable menuDrawable = DrawableProvider.getMenuDrawable();
        DrawableWrapper drawableWrapper2 = new DrawableWrapper(menuDrawable);
        ShowOptionsClick showOptionsClick = new ShowOptionsClick(fragment);
        app.ui.content.IconView.IconViewState navBarIconState2 = navBarState.menuState;
        navBarIconState2.content = drawableWrapper2;
        navBarState.onMenuClick = showOptionsClick;
        return kotlin.Unit.INSTANCE;
    }

    public BindToolbarItem(ProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
