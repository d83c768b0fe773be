/*
 * When run, it takes the response body and hands it, keyed by the call's method hash, to a
 * CacheJavaPutContinuation through runAsync.
 */
package callbacks;

import app.api.ApiCall;
import app.cache.CacheJavaPutContinuation;

import com.rensavan.android.lib.core.util.ThreadUtilsKt;

import retrofit2.Response;

/**
 * Keeps a successful response body in the response cache, under the call's method hash, for the
 * next call of the same method with the same arguments.
 */
public final class EtagCacheRunnable implements Runnable {
    public final ApiCall call;
    public final Response<?> response;

    public EtagCacheRunnable(ApiCall call, Response<?> response) {
        this.call = call;
        this.response = response;
    }

    @Override
    public void run() {
        Object body = response.body();
        // Retrofit's body() is null for an unsuccessful response, so only a successful response
        // with a body is stored.
        if (body == null) {
            return;
        }
        // The key is the hash written in decimal, so the same method hash always gives the same
        // key; for example, -12345 becomes "-12345".
        String id = String.valueOf(call.methodHash);
        ThreadUtilsKt.runAsync(null, new CacheJavaPutContinuation(id, body, null), 1);
    }
}
