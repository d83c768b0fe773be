/*
 * Runs a coroutine body that asks Google Play services for the advertising id info of the
 * provider's context. invoke builds a new instance through create, bound to the same provider, and
 * runs its invokeSuspend with Unit, so each call works on its own object. The body never suspends,
 * so the blocking lookup runs on whichever thread executes the coroutine.
 */
package app.tracker.advertising;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.util.DpUtils;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.rensavan.android.lib.tracker.utils.AdvertisingIdProvider$retrieveAdsId$2", f = "AdvertisingIdProvider.kt", l = {}, m = "invokeSuspend")
public final class AdsIdInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdvertisingIdProvider provider;

    public AdsIdInfoFetcher(AdvertisingIdProvider advertisingIdProvider, Continuation<? super AdsIdInfoFetcher> continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation)continuation);
        this.provider = advertisingIdProvider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        return ((AdsIdInfoFetcher) (Object) this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new AdsIdInfoFetcher(this.provider, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DpUtils.throwOnFailure(result);
        // Any Exception from the lookup becomes a null result rather than a failed coroutine, so
        // callers must treat null as no info; Errors are not caught.
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(this.provider.context);
        }
        catch (Exception exception) {
            return null;
        }
    }
}
