/*
 * Fills a NavBar state with the title "Test" and an action labelled "Action" whose click shows a
 * toast through ActionToastListener. The existing action state is changed in place, not replaced.
 * The single shared instance holds no state of its own.
 */
package app.devops;

import fab.TextButton;
import button.ActionButton;

import kotlin.Unit;

import app.util.AppUtils;

import app.ui.navigation.NavBar;

public final class TestItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TestItemBuilder instance = new TestItemBuilder();

    public TestItemBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBarState, "$this$newItem");
        // The title is a delegated property, so it is written through its delegate with the first
        // property descriptor.
        AppUtils.setDelegateValue(navBarState.titleDelegate, NavBar.NavBarState.properties[0], "Test");
        ActionToastListener actionToastListener = ActionToastListener.instance;
        ActionButton.ActionState actionState = navBarState.actionState;
        actionState.text = "Action";
        // Assigning the shared listener means a click shows "Action Clicked" with the clicked
        // view's context.
        actionState.clickListener = actionToastListener;
        return Unit.INSTANCE;
    }
}
