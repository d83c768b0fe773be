package app.home;

import persistence.PersistentState;

/**
 * The state of NonLoginFragment: the screen shows one fixed empty-state row, so there is nothing to
 * keep.
 */
public final class NonLoginState implements PersistentState {
}
