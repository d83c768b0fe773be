/*
 * Sets a NavBar item's title to "Test" through its delegated title property, passing the first
 * entry of NavBarState.titleProperties to AppUtils.setDelegateValue as the property descriptor
 * alongside the delegate.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.navigation.NavBar;
import app.util.AppUtils;

public final class TestNameText extends Lambda implements Function1 {
   public static final TestNameText instance = new TestNameText();

   public TestNameText() {
      super(1);
   }

   public Object invoke(Object item) {
      NavBar.NavBarState state = (NavBar.NavBarState) item;
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      AppUtils.setDelegateValue(state.titleProperty, NavBar.NavBarState.titleProperties[0], "Test");
      return Unit.INSTANCE;
   }
}
