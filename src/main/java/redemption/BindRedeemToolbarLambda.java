/*
 * Configures the redemption screen's navigation bar with the redeem title, no separator, the
 * shared nav-bar background colour, and a back icon whose click is handled by a BackClickLambda
 * bound to the same fragment.
 */
package redemption;

import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import app.ui.navigation.NavBar;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindRedeemToolbarLambda extends Lambda<Unit> implements Function1<NavBar.NavBarState, Unit> {
  public final RedemptionCheckoutFragment fragment;
  
  public BindRedeemToolbarLambda(final RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  @Override
  public Unit invoke(final NavBar.NavBarState navBar) {
    Intrinsics.checkNotNullParameter(navBar, "$this$bind");
    navBar.setNavBarTitle(this.fragment.getString(R.string.redemptionScreen_nav_bar_redeem_title));
    navBar.separatorVisible = false;
    navBar.backgroundColor = ActionKeys.NAV_BAR_BACKGROUND;
    DrawableWrapper backIcon = new DrawableWrapper(R.drawable.ico_back_android);
    // A new handler is built on each bind and holds the fragment, so it can track the close and
    // finish the activity.
    BackClickLambda backClickLambda = new BackClickLambda(this.fragment);
    navBar.iconState.drawable = backIcon;
    navBar.onIconClick = backClickLambda;
    return Unit.INSTANCE;
  }
}
