/*
 * Binds the referral screen's navigation bar. It sets the title from string resources and turns
 * off the bar's content. It also gives the bar a back icon whose click runs a BackPressHandler for
 * the same fragment.
 */
package app.referral;

import com.quadenex.android.R;

import app.ui.navigation.NavBar;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarConfigurator extends Lambda implements Function1 {
    public final ReferralFragment fragment;

    @Override
    public Object invoke(Object obj) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) obj;
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        // The title is read through getString while binding, so the fragment must be attached at
        // that moment or getString throws.
        navBarState.setNavBarTitle(fragment.getString(R.string.referralScreen_nav_bar_title));
        navBarState.contentVisible = false;
        DrawableWrapper drawableWrapper = new DrawableWrapper(R.drawable.ico_back_android);
        BackPressHandler backPressHandler = new BackPressHandler(fragment);
        // The icon and its click handler are set in the same pass, so the back icon shown by this
        // bind forwards taps to the activity's back press.
        navBarState.iconState.icon = drawableWrapper;
        navBarState.onIconClick = backPressHandler;
        return Unit.INSTANCE;
    }

    public ToolbarConfigurator(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }
}
