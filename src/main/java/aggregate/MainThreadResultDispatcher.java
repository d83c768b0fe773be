/*
 * Delivers an API result to a one-argument callback. A result backed by a cache entry that has not
 * expired goes straight to the callback on the current thread. Any other result is sent to the
 * main thread, through ObservableEventContinuation when the caller is on another thread.
 */
package aggregate;

import android.os.Looper;

import cache.CacheEntry;

import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MainThreadResultDispatcher extends Lambda implements Function1 {
    public final Function1<BaseResult<Object>, Unit> callback;
    public final AggregatePacketBuilder<Object> observable;

    public MainThreadResultDispatcher(Function1<? super BaseResult<Object>, Unit> callback, AggregatePacketBuilder<Object> observable) {
        super(1);
        this.callback = (Function1<BaseResult<Object>, Unit>) (Function1) callback;
        this.observable = observable;
    }

    @Override
    public Object invoke(Object p1) {
        Function1 callback = this.callback;
        // A callback that fails the one-argument function check is treated as absent, so nothing
        // is delivered, though the off-main path still launches a coroutine.
        boolean areEqual = TypeIntrinsics.isFunctionOfArity(callback, 1);
        if (!areEqual) {
            callback = null;
        }
        CacheEntry entry = this.observable.getApiCall().entry;
        // A missing entry is handled like an expired one, so only live cache hits skip the thread
        // check.
        if (entry != null && !entry.expired) {
            if (callback != null) {
                callback.invoke((Object)p1);
            }
        } else {
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                // Off the main thread the result is handed over to the main dispatcher.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ObservableEventContinuation(callback, p1, null));
            } else {
                if (callback != null) {
                    callback.invoke((Object)p1);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
