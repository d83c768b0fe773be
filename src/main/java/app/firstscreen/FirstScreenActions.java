/*
 * A scoped view model for the first screen that adds nothing to its base; both constructors only
 * forward a screen context or a starting state.
 */
package app.firstscreen;

import com.quadenex.android.feature.FirstScreen;

import app.actions.ScopedViewModel;
import app.otp2.ScreenContext;

public final class FirstScreenActions extends ScopedViewModel<FirstScreen.Fragment, FirstScreenActions, FirstScreenState> {
    public FirstScreenActions(ScreenContext context) {
        super(context);
    }

    public FirstScreenActions(FirstScreenState state) {
        super(state);
    }
}
