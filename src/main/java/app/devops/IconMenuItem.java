/*
 * Configures a NavBar item with the Android back icon and a click handler that shows a "Clicked"
 * toast.
 */
package app.devops;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.drawable.DrawableWrapper;
import app.ui.navigation.NavBar;

public final class IconMenuItem extends Lambda implements Function1 {
   public static final IconMenuItem instance = new IconMenuItem();

   public IconMenuItem() {
      super(1);
   }

   public Object invoke(Object item) {
      NavBar.NavBarState state = (NavBar.NavBarState) item;
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      DrawableWrapper backIcon = new DrawableWrapper(R.drawable.ico_back_android);
      ShowClickedToast clickListener = ShowClickedToast.instance;
      // Both writes go to the passed state; a new icon wrapper is made on every call, while the
      // listener is the shared ShowClickedToast instance.
      state.iconState.drawable = backIcon;
      state.onIconClick = clickListener;
      return Unit.INSTANCE;
   }
}
