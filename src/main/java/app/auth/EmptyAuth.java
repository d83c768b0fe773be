/*
 * Auth state named "EmptyAuth". Executing it runs a new AuthPublicLoginCoroutine built on this
 * state and returns COROUTINE_SUSPENDED if that suspends, or Unit otherwise. A null manager is
 * rejected.
 */
package app.auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class EmptyAuth extends AuthState {
    public final AuthenticationManager manager;

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        // Each call to execute builds a fresh coroutine object, so no progress is shared between
        // calls.
        Object result = new AuthPublicLoginCoroutine(this).invoke(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public EmptyAuth(AuthenticationManager authenticationManager) {
        super("EmptyAuth");
        Intrinsics.checkNotNullParameter(authenticationManager, "manager");
        this.manager = authenticationManager;
    }
}
