/*
 * Holds the suspended state of provider.fetchAdvertisingId: three saved local slots, the last
 * resumed result, a state value and the provider itself. When resumed it records the result and
 * calls fetchAdvertisingId again, passing itself as the continuation, and returns whatever that
 * call returns.
 */
package app.tracker.advertising;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.rensavan.android.lib.tracker.utils.AdvertisingIdProvider", f = "AdvertisingIdProvider.kt", l = {34, 45}, m = "retrieveAdsId")
public final class FetchAdvertisingIdContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object result;
    public int state;
    public final AdvertisingIdProvider provider;

    public FetchAdvertisingIdContinuation(AdvertisingIdProvider advertisingIdProvider, Continuation<? super FetchAdvertisingIdContinuation> continuation) {
        super((Continuation)continuation);
        this.provider = advertisingIdProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.provider.fetchAdvertisingId(null, this);
    }
}
