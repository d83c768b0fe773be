/*
 * Coroutine body that stores an object in the cache under an id as Gson JSON. It looks up the
 * existing row and serializes the object. It then either rewrites that row's text and access time
 * or inserts a new row stamped with the current time. Finally it launches a cleanup coroutine
 * without waiting for it. A failed lookup is reported and treated as a missing row, so the insert
 * path runs.
 */
package app.cache;

import kotlinx.coroutines.GlobalScope;

import app.gson.GsonConfig;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import com.google.gson.Gson;

import app.util.DpUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ConcurrentModificationException;
import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.rensavan.android.lib.api4.cache.CacheDatabaseManager$javaPut$1", f = "CacheDatabase.kt", l = {}, m = "invokeSuspend")
public final class CacheJavaPutContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;
    public final Object $obj;

    public CacheJavaPutContinuation(String str, Object obj, Continuation<? super CacheJavaPutContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$id = str;
        this.$obj = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean success;
        kotlin.ResultKt.throwOnFailure(obj);

        CacheDatabaseManager cacheDatabaseManager = CacheDatabaseManager.INSTANCE;
        String id = $id;
        Object objectToCache = $obj;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(objectToCache, "obj");
        ApiCacheData cachedData = null;
        try {
            cachedData = cacheDatabaseManager.getDatabase().cache().findById(id);
        } catch (Exception e) {
            CrashHandlingKt.reportCrash(e, null, null, 3);
        }
        String serialized = "";
        Gson gson = GsonConfig.getGson();
        Intrinsics.checkNotNullParameter(gson, "<this>");
        Intrinsics.checkNotNullParameter(objectToCache, "obj");
        // Retries until serialization succeeds, sleeping 50 ms after each
        // ConcurrentModificationException, which arises when collections in the object change
        // while Gson walks them; there is no retry limit.
        do {
            success = true;
            try {
                serialized = gson.toJson(objectToCache);
                Intrinsics.checkNotNullExpressionValue(serialized, "toJson(obj)");
            } catch (ConcurrentModificationException e2) {
                success = false;
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e3) {
                    // An interrupt during the pause ends the put, rethrown unchecked before
                    // anything is written.
                    throw sneakyThrow(e3);
                }
            }
        } while (!success);

        if (cachedData != null) {
            Intrinsics.checkNotNullParameter(serialized, "<set-?>");
            cachedData.serializedObject = serialized;
            // A fresh time places this row among the newest, so the cleanup that follows keeps it.
            cachedData.lastAccessed = new Date().getTime();
            cacheDatabaseManager.getDatabase().cache().update(cachedData);
        } else {
            ApiCacheData newCacheData = new ApiCacheData(new Date().getTime(), serialized, id);
            cacheDatabaseManager.getDatabase().cache().insert(newCacheData);
        }

        // Fire-and-forget on GlobalScope: the put returns without waiting for the cleanup, and a
        // cleanup error does not reach this coroutine.
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheCleanUpContinuation(null));

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured id and object into a new instance each time the coroutine starts.
        return (Continuation<Unit>) (Continuation) new CacheJavaPutContinuation($id, $obj, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((CacheJavaPutContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
