package app.actions;

import app.mvi.MviActions;
import navigation.NavigationEvent;
import base.BaseFragment;

/**
 * ViewModel for a scoped component.
 */

public class ScopedViewModel<F extends BaseFragment<F, A, S>, A extends ScopedViewModel<F, A, S>, S> extends MviActions<F, A, S> {

    public ScopedViewModel(S state) {
        super(state);
    }

    /**
     * Navigation events are deliberately dropped here, so a scoped component never reacts to
     * navigation.
     */
    public void bindAction(NavigationEvent event) {
        // Scoped actions ignore navigation events.
    }
}
