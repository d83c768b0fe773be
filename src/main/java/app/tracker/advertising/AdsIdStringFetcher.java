/*
 * Coroutine body that turns the provider's stored advertisingIdInfo into a plain id string, using
 * "-" whenever no id is available. It does no lookup of its own, so it only sees info stored in
 * the provider before it runs; invoke creates a fresh instance through create and runs it with
 * Unit.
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

@DebugMetadata(c = "com.rensavan.android.lib.tracker.utils.AdvertisingIdProvider$retrieveAdsId$3", f = "AdvertisingIdProvider.kt", l = {}, m = "invokeSuspend")
public final class AdsIdStringFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdvertisingIdProvider provider;

    public AdsIdStringFetcher(AdvertisingIdProvider advertisingIdProvider, Continuation<? super AdsIdStringFetcher> continuation) {
        super(2, (Continuation)continuation);
        this.provider = advertisingIdProvider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        return ((AdsIdStringFetcher) (Object) this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new AdsIdStringFetcher(this.provider, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DpUtils.throwOnFailure(result);
        // The field is read once into a local so the null check and getId work on the same object.
        AdvertisingIdClient.Info info = this.provider.advertisingIdInfo;
        if (info != null) {
            String id = info.getId();
            result = id;
            // For example, info with id "abc" yields "abc", info whose id is null yields "-", and
            // missing info yields "-" below, so the result is never null.
            if (id == null) {
                result = "-";
            }
            return result;
        }
        return "-";
    }
}
