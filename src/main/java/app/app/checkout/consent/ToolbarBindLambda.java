package app.checkout.consent;

import icon.DrawableIcon;
import kotlin.Unit;
import app.ui.navigation.NavBar;
import app.theme.Palette;

/**
 * Sets up the nav bar with title, colour and a back icon.
 */
public final class ToolbarBindLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final SwitchingFragment $fragment;

  public ToolbarBindLambda(SwitchingFragment switchingFragment) {
    super(1);
    this.$fragment = switchingFragment;
  }

  @Override
  public Object invoke(Object o) {
    NavBar.State navBarState = (NavBar.State) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
    navBarState.setNavBarTitle(this.$fragment.getString(com.quadenex.android.R.string.switchingScreen_nav_bar_title));
    // Content is hidden so only title and icon show.
    navBarState.contentVisible = false;
    navBarState.backgroundColor = Palette.navBarColor;
    DrawableIcon iconState = new DrawableIcon(com.quadenex.android.R.drawable.ico_back_android);
      // The back icon goes through BackPressLambda, which tolerates a detached fragment.
      navBarState.onIconClick = new BackPressLambda(this.$fragment);
      navBarState.iconState.icon = iconState;
    return Unit.INSTANCE;
  }
}
