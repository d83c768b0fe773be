package app.auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Base for each auth state; name is a fixed label set by each subclass.
 */
public abstract class AuthState {
    public final String name;

    public abstract Object execute(Continuation<? super Unit> continuation);

    public AuthState(String name) {
        this.name = name;
    }
}
