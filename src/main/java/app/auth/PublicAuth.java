/*
 * Auth state named "PublicAuth" that holds an OAuthResponse and exposes it through
 * HasAuthResponse. Executing it starts no work, so the state just rests until something replaces
 * it.
 */
package app.auth;

import com.rensavan.android.lib.api4.response.OAuthResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class PublicAuth extends AuthState implements HasAuthResponse {
    public final OAuthResponse response;
    public final AuthenticationManager manager;

    @Override
    public OAuthResponse getResponse() {
        return this.response;
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        // Completes at once and never suspends.
        return Unit.INSTANCE;
    }

    public PublicAuth(OAuthResponse oAuthResponse, AuthenticationManager authenticationManager) {
        super("PublicAuth");
        Intrinsics.checkNotNullParameter(authenticationManager, "manager");
        // Only the manager is null-checked, so the response may be null and getResponse can return
        // null.
        this.response = oAuthResponse;
        this.manager = authenticationManager;
    }
}
