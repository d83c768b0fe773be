/*
 * Base for Adjust trackers: stores the event logger, picks the coroutine dispatcher, and then
 * launches AdjustInitializer on it in GlobalScope. Constructing an instance therefore starts SDK
 * setup asynchronously.
 */
package app.analytics.adjust;

import app.adjust.AdjustConfig2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public class AdjustTrackerBase {
    public final Function3<String, String, HashMap<String, Object>, Unit> logger;
    public final CoroutineDispatcher dispatcher;

    public AdjustTrackerBase(AdjustConfig2 adjustConfig, Function3<String, String, HashMap<String, Object>, Unit> logger, CoroutineDispatcher adjustDispatcher, int i) {
        CoroutineDispatcher executorDispatcher;
        // bit 4 of the mask selects the default single-thread dispatcher
        if ((i & 4) != 0) {
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
            executorDispatcher = new ExecutorCoroutineDispatcherImpl(newSingleThreadExecutor);
        } else {
            executorDispatcher = adjustDispatcher;
        }
        // With bit 4 clear and a null adjustDispatcher, for example i = 0, this throws before any
        // field is set or any coroutine is launched.
        Intrinsics.checkNotNullParameter(executorDispatcher, "adjustDispatcher");
        this.logger = logger;
        this.dispatcher = executorDispatcher;
        // launch returns without waiting, so the constructor finishes before Adjust.onCreate runs;
        // on the default single-thread dispatcher, work sent later runs after this setup.
        BuildersKt.launch(GlobalScope.INSTANCE, this.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdjustInitializer(adjustConfig, null));
    }
}
