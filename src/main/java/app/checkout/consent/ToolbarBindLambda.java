/*
 * Sets up the switching screen's navigation bar state: localized title, no separator, the shared
 * background colour, and a back icon whose click runs BackPressLambda for the fragment.
 */
package app.checkout.consent;

import app.drawable.DrawableWrapper;
import kotlin.Unit;
import app.ui.navigation.NavBar;
import app.sticky.ActionKeys;

public final class ToolbarBindLambda extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
  public final SwitchingFragment $fragment;

  public ToolbarBindLambda(SwitchingFragment switchingFragment) {
    super(1);
    this.$fragment = switchingFragment;
  }

  @Override
  public Unit invoke(Object o) {
    NavBar.NavBarState navBarState = (NavBar.NavBarState) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
    navBarState.setNavBarTitle(this.$fragment.getString(com.quadenex.android.R.string.switchingScreen_nav_bar_title));
    navBarState.separatorVisible = false;
    navBarState.backgroundColor = ActionKeys.BACKGROUND_COLOR;
    DrawableWrapper iconState = new DrawableWrapper(com.quadenex.android.R.drawable.ico_back_android);
      // The click handler and the drawable are both set on the state passed in. Fragment.getString
      // needs an attached fragment to resolve the title.
      navBarState.onIconClick = new BackPressLambda(this.$fragment);
      navBarState.iconState.content = iconState;
    return Unit.INSTANCE;
  }
}
