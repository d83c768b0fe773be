/*
 * Auth state for refreshing a token. It keeps the reason, the manager and the previous
 * OAuthResponse, and executing it runs refreshTokenCoroutine with this state. A
 * COROUTINE_SUSPENDED result is passed through; any other result is replaced with Unit.
 */
package app.auth;

import com.rensavan.android.lib.api4.response.OAuthResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class RefreshingAuth extends AuthState {
    public final String reason;
    public final AuthenticationManager manager;
    public final OAuthResponse oldAuth;

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        Object result = RefreshTokenCoroutineKt.refreshTokenCoroutine(this, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public RefreshingAuth(String reason, AuthenticationManager authenticationManager, OAuthResponse oAuthResponse) {
        // The state is labelled "RefreshingTokenAuth", which differs from the class name.
        super("RefreshingTokenAuth");
        // All three arguments are checked, so building this state without a reason or an old
        // response throws instead of starting a refresh with nothing to work from.
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(authenticationManager, "manager");
        Intrinsics.checkNotNullParameter(oAuthResponse, "oldAuth");
        this.reason = reason;
        this.manager = authenticationManager;
        this.oldAuth = oAuthResponse;
    }
}
