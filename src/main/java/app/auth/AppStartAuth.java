/*
 * Auth state for app start. Executing it runs loadSavedLogin with this state and passes
 * COROUTINE_SUSPENDED through, or else finishes with Unit. The constructor names the state
 * "AppStart" and rejects a null manager.
 */
package app.auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class AppStartAuth extends AuthState {
    public final AuthenticationManager manager;

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        Object result = LoadSavedLoginKt.loadSavedLogin(this, continuation);
        // Any other value from loadSavedLogin is dropped, so callers only learn whether the work
        // suspended or is done.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public AppStartAuth(AuthenticationManager authenticationManager) {
        super("AppStart");
        Intrinsics.checkNotNullParameter(authenticationManager, "manager");
        this.manager = authenticationManager;
    }
}
