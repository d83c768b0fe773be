/*
 * Hands out one RequestPool per Context, creating it on first request and returning that same pool
 * afterwards.
 */
package imagerequest;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import requestpool.RequestPool;

/**
 * The loader of a remote image: it keeps one pool of requests for each screen context, so that a
 * cleared image can drop what is still pending there and cancel the running load.
 */
public class ImageRequester {
    /**
     * Weak keys let an entry, pool included, go away once its Context is otherwise unreachable.
     */
    private final Map<Context, RequestPool> pools = new WeakHashMap<>();

    /**
     * Synchronized, so two threads asking for a new context can't each create their own pool.
     */
    public final synchronized RequestPool get(Context context) {
        RequestPool pool = pools.get(context);
        if (pool == null) {
            pool = new RequestPool();
            pools.put(context, pool);
        }
        return pool;
    }

    /**
     * attach is the same lookup under another name.
     */
    public final RequestPool attach(Context context) {
        return get(context);
    }
}
