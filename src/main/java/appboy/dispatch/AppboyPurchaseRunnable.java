/*
 * Runs one of two unrelated deferred jobs chosen by opcode, reusing the same Object fields for
 * both. Opcode 0 forwards purchase details to the static Appboy.F. Opcode 1 serves a cached API
 * response: it reads a stored row keyed by an integer id and parses it into the service method's
 * response type. It then falls back to the cache's supplier and delivers the outcome through a
 * MockTask, either at once or on the main thread.
 */
package appboy.dispatch;

import android.os.Looper;

import common.AppScope;

import app.api.ApiCache;
import app.api.ApiCall;
import app.api.MockTask;
import app.api.ServiceMethod;
import app.cache.ApiCacheData;
import app.cache.CacheCleanUpContinuation;
import app.cache.CacheDatabaseManager;
import app.eventbus.LoggerUtils;
import app.gson.GsonConfig;
import retrofit2.Callback;

import kotlinx.coroutines.BuildersKt;

import com.appboy.Appboy;
import com.appboy.models.outgoing.AppboyProperties;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import com.rensavan.android.lib.core.util.DelayedUiRunnable;
import com.rensavan.android.lib.core.util.ThreadUtilsKt;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import functions.Action;

import ui.MainThreadRunnable;

public final class AppboyPurchaseRunnable implements Runnable {
    public final Object target;
    public final Object currency;
    public final Object requestId;
    public final Object properties;
    public final Object amount;
    /**
     * Holds the purchase quantity for opcode 0 and the cache id for opcode 1; the Object fields
     * also change meaning with opcode, as the two constructors show.
     */
    public final int productId;
    public final int opcode;

    @Override
    public final void run() {
        switch (opcode) {
            case 0 : {
                Appboy.F(
                        (Appboy) this.target,
                        (String) this.currency,
                        (String) this.requestId,
                        (BigDecimal) this.amount,
                        this.productId,
                        (AppboyProperties) this.properties);
                break;
            }
            default : {
                ApiCall apiCall = (ApiCall) this.target;
                int id = this.productId;
                ServiceMethod method = (ServiceMethod) this.currency;
                ApiCache cache = (ApiCache) this.requestId;
                Callback callback = (Callback) this.amount;
                Action block = (Action) this.properties;
                CacheDatabaseManager manager = CacheDatabaseManager.INSTANCE;
                // The id is used in decimal text form, so id 42 looks up the row keyed "42".
                String key = String.valueOf(id);
                Type type = method.responseType;
                ApiCacheData cacheData;
                try {
                    cacheData = manager.getDatabase().cacheDao().find(key);
                } catch (Exception e) {
                    CrashHandlingKt.logError(e, null, null, 3);
                    cacheData = null;
                }
                // The cleanup coroutine is launched on every opcode 1 run, hit or miss, and launch
                // returns without waiting for it.
                BuildersKt.launch(AppScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheCleanUpContinuation(null));
                Object result;
                if (cacheData != null) {
                    try {
                        result = GsonConfig.getGson().fromJson(cacheData.data, type);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        String msg = "Gson Error from " + type + ", message: " + message;
                        LoggerUtils.log(LoggerUtils.defaultLogger(), msg);
                        result = null;
                    }
                } else {
                    result = null;
                }
                // Fall back to the cache's supplier when nothing could be read.
                if (result == null) {
                    Action fallback = cache.fallback;
                    if (fallback != null) {
                        result = fallback.invoke();
                    }
                }
                MockTask task = new MockTask(apiCall, result, callback, block);
                // With immediate set, the task runs on this thread; otherwise it is wrapped for
                // the main thread, run in place when already there, or posted with zero delay.
                if (cache.immediate) {
                    task.invoke();
                } else {
                    MainThreadRunnable runnable = new MainThreadRunnable(task);
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        runnable.run();
                    } else {
                        ThreadUtilsKt.post(new DelayedUiRunnable(0L, runnable, null));
                    }
                }
                break;
            }
        }
    }

    /**
     * Field use for opcode 0: currency holds the currency, requestId the product id, amount the
     * unit price, productId the quantity, and properties the purchase properties.
     */
    public AppboyPurchaseRunnable(Appboy appboy, String currency, String purchaseProductId, BigDecimal unitPrice, int quantity, AppboyProperties purchaseProperties) {
        opcode = 0;

        this.target = appboy;
        this.currency = currency;
        this.requestId = purchaseProductId;
        this.amount = unitPrice;
        productId = quantity;
        this.properties = purchaseProperties;
    }

    /**
     * Field use for opcode 1: currency holds the ServiceMethod, requestId the ApiCache, amount the
     * Callback, properties the Action block, and productId the cache id.
     */
    public AppboyPurchaseRunnable(ApiCall target, int productId, ServiceMethod method, ApiCache fakeCache, Callback mockCall, Action block) {
        opcode = 1;

        this.target = target;
        this.productId = productId;
        this.currency = method;
        this.requestId = fakeCache;
        this.amount = mockCall;
        this.properties = block;
    }
}
