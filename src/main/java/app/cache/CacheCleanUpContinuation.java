/*
 * Coroutine body that trims the cache table to its most recently accessed rows. It reads the 101st
 * newest row and deletes every row accessed strictly before it. For example, with 150 rows of
 * distinct times 49 are removed and 101 remain, and with 100 or fewer rows nothing is deleted. The
 * body has no suspension points, so one invokeSuspend call does all the work.
 */
package app.cache;

import app.util.DpUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.rensavan.android.lib.api4.cache.CacheDatabaseManager$cleanUp$1", f = "CacheDatabase.kt", l = {}, m = "invokeSuspend")
public final class CacheCleanUpContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CacheCleanUpContinuation(Continuation<? super CacheCleanUpContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DpUtils.V(obj);

        CacheDatabaseManager cacheDatabaseManager = CacheDatabaseManager.INSTANCE;
        ApiCacheData isUpToLength = cacheDatabaseManager.getDatabase().cache().findLatest();
        if (isUpToLength != null) {
            cacheDatabaseManager.getDatabase().cache().deleteOlderThan(isUpToLength.lastAccessed);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance, since the body carries no captured state.
        return (Continuation<Unit>) (Continuation) new CacheCleanUpContinuation((Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((CacheCleanUpContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
