/*
 * Fills a NavBar state with two icons and their click handlers: a back icon that finishes the host
 * activity and a menu icon that opens a product search dialog. Both handlers are built from the
 * same container fragment.
 */
package app.fund.list;

import android.graphics.drawable.Drawable;

import com.quadenex.android.R;

import app.ui.navigation.NavBar;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import kotlin.Unit;

public final class BindToolbarIcons extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListingContainerFragment containerFragment;

    public BindToolbarIcons(ProductListingContainerFragment productListingContainerFragment) {
        super(1);
        this.containerFragment = productListingContainerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBar.NavBarState bind = (NavBar.NavBarState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$this$bind");
        // Each icon is stored together with its handler, and each handler keeps the container
        // fragment so it can reach the activity when clicked.
        DrawableWrapper backIcon = new DrawableWrapper(R.drawable.ico_back_android);
        FinishActivityOnClick finishOnClick = new FinishActivityOnClick(this.containerFragment);
        bind.iconState.content = backIcon;
        bind.onIconClick = finishOnClick;
        // The back icon comes from a resource id, while the menu icon wraps a Drawable that
        // DrawableProvider supplies.
        Drawable drawable = DrawableProvider.getMenuIcon();
        DrawableWrapper menuIcon = new DrawableWrapper(drawable);
        ShowDialogOnClick showDialogOnClick = new ShowDialogOnClick(this.containerFragment);
        bind.menuState.content = menuIcon;
        bind.onMenuClick = showDialogOnClick;
        return Unit.INSTANCE;
    }
}
