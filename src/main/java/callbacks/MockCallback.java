/*
 * Builds an ApiCall from the mock call's cache settings, callback and extras, and passes it to the
 * delegate's enqueue. A ConcurrentModificationException is reported, and enqueue is tried again
 * after a pause on a clone of the delegate. After the loop, the ApiCall is started.
 */
package callbacks;

import app.api.ApiCache;
import app.api.ApiCall;
import app.api.MockCall;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import java.lang.reflect.Method;
import java.util.ConcurrentModificationException;

import retrofit2.Callback;

/**
 * Sends a call that no mock answers to the network, through an ApiCall that adds its caching,
 * tracking, re-auth and retry. An awaited call (forceNetwork) or one that skips the cache waits
 * for the network only.
 */
public final class MockCallback implements Runnable {
    public final MockCall call;
    public final Callback callback;

    public MockCallback(MockCall call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        ApiCache cache = call.cache;
        // The cache settings are copied before caching is turned off, so the shared call.cache
        // keeps its own cacheEnabled and the change applies only to this ApiCall.
        if (cache.forceNetwork || cache.getSkipCache()) {
            cache = cache.copy();
            cache.cacheEnabled = false;
        }
        ApiCall apiCall = new ApiCall(cache, callback, call, call.extras);
        int retries = 0;
        boolean retry;
        // A mutable argument changed while the call is built throws; it is tried up to five
        // times on a fresh copy of the call.
        do {
            try {
                // The ApiCall itself is the callback given to enqueue.
                call.delegate.enqueue(apiCall);
                retry = false;
            } catch (ConcurrentModificationException e) {
                // A failure goes around the loop again only while the count stays under five: the
                // fourth failure gives 4, so it retries, and the fifth gives 5, so the loop ends.
                // That makes at most five enqueue attempts.
                retry = ++retries < 5;
                // The report names the endpoint; call.extras.method is cast to a reflection Method
                // to get that name.
                CrashHandlingKt.reportThrowableWithSource(e, "From endpoint " + ((Method) call.extras.method).getName()
                        + ". This usually happens if a mutable list is passed to the api call.");
                try {
                    // The pause and a fresh clone come before the next attempt. If the sleep is
                    // interrupted, the clone is skipped and the next attempt reuses the same
                    // delegate.
                    Thread.sleep(50);
                    call.delegate = call.delegate.clone();
                } catch (InterruptedException ex) {
                    CrashHandlingKt.reportThrowable(ex);
                }
            }
        } while (retry);
        apiCall.startCall(false);
    }
}
