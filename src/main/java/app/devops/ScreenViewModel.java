package app.devops;

import app.actions.ScopedViewModel;

import app.home.NonLoginState;

/**
 * View model for DevOpsMenuFragment. It can start from a ScreenState, an EmptyHolder or a
 * NonLoginState.
 */
public final class ScreenViewModel extends ScopedViewModel<DevOpsMenuFragment, ScreenViewModel, ScreenState> {
    public ScreenViewModel(ScreenState screenState) {
        super(screenState);
    }

    public ScreenViewModel(EmptyHolder emptyHolder) {
        super(emptyHolder);
    }

    public ScreenViewModel(NonLoginState nonLoginState) {
        super(nonLoginState);
    }
}
