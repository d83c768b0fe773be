package app.eventbus;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Configuration of the tracker logger
 *
 * @property name logger name
 * @property context coroutine context used when dispatching the logger; only created here for DEFAULT mode
 */
public final class TrackerLogger {

    public final String name;
    public final LogLevel2 mode;

    public kotlin.coroutines.CoroutineContext context;

    public TrackerLogger(String name, LogLevel2 mode) {
        this.name = name;
        this.mode = mode;

        // Every DEFAULT logger creates its own worker thread. Other modes leave context null and
        // use the shared dispatchers of Schedulers.
        if (mode == LogLevel2.DEFAULT) {
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(WorkerThreadFactory)");
            this.context = new ExecutorCoroutineDispatcherImpl(newSingleThreadExecutor);
        }
    }

}
