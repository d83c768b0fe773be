/*
 * A ScopedViewModel whose constructors take the initial screen state directly, or an EmptyHolder
 * or NonLoginState that is cast to the state type S before it reaches the superclass.
 */
package app.devops;

import app.actions.ScopedViewModel;
import base.BaseFragment;

import app.home.NonLoginState;

public final class ScreenViewModel<F extends BaseFragment<F, ScreenViewModel<F, S>, S>, S> extends ScopedViewModel<F, ScreenViewModel<F, S>, S> {
    public ScreenViewModel(S screenState) {
        super(screenState);
    }

    public ScreenViewModel(EmptyHolder emptyHolder) {
        super((S) emptyHolder);
    }

    public ScreenViewModel(NonLoginState nonLoginState) {
        super((S) nonLoginState);
    }
}
