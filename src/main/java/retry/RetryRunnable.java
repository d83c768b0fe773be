/*
 * Reads one cache row keyed by the call's id and decodes it with the shared Gson into the service
 * method's return type. It then wraps that value in a MockTask together with the call, the
 * callback and the action. The task is always run on the main thread, whether or not a row was
 * found.
 */
package retry;

import android.os.Handler;
import android.os.Looper;

import app.api.ApiCache;
import app.api.ApiCall;
import app.api.MockTask;
import app.api.ServiceMethod;
import app.cache.ApiCacheData;
import app.cache.CacheDatabaseManager;
import app.gson.GsonConfig;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import kotlin.jvm.functions.Function0;

import retrofit2.Callback;

/**
 * Looks up the cached body of a call (by its method hash) and, when one is found, gives it to the
 * callback on the main thread before the network answers; the action runs after it.
 */
public final class RetryRunnable implements Runnable {
    public final ApiCall apiCall;
    public final int id;
    public final ServiceMethod method;
    public final ApiCache cache;
    public final Callback callback;
    public final Function0 action;

    public RetryRunnable(ApiCall apiCall, int id, ServiceMethod method, ApiCache cache, Callback callback, Function0 action) {
        this.apiCall = apiCall;
        this.id = id;
        this.method = method;
        this.cache = cache;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void run() {
        Object result = null;
        try {
            // The int id is turned into its decimal text because cache rows are looked up by
            // string. A missing row leaves result null.
            ApiCacheData data = CacheDatabaseManager.INSTANCE.getDatabase().cache().findById(String.valueOf(id));
            if (data != null) {
                result = GsonConfig.getGson().fromJson(data.serializedObject, method.returnType);
            }
        } catch (Exception e) {
            // An unreadable row counts as a miss.
            CrashHandlingKt.reportThrowable(e);
        }
        // The task is built even on a miss or a failed read, and in those cases it is handed null
        // as its result.
        MockTask task = new MockTask(apiCall, result, callback, action);
        // When this already runs on the main looper, the task runs inline with no post. From any
        // other thread it is queued on a Handler bound to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(task::invoke);
        }
    }
}
