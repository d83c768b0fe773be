package app.eventbus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.functions.Function1;

/**
 * Base coroutine scope whose dispatcher is picked from the mode of {@link #config}
 * and whose uncaught exceptions are passed to {@link #exceptionHandler}.
 */
public abstract class TrackerBase implements CoroutineScope {

    /**
     * The mode decides which dispatcher n() returns; name is only used when exceptions are
     * reported.
     */
    public final TrackerLogger config;

    public final Function1<Throwable, Unit> exceptionHandler;

    /** A scope whose uncaught exceptions go to the default ExceptionLogger. */
    public TrackerBase(TrackerLogger config) {
        this(config, null, 2);
    }

    public TrackerBase(TrackerLogger config, Function1 exceptionHandler, int i2) {
        // Bit 2 of the mask selects the default ExceptionLogger; otherwise the handler argument is used.
        Function1 exceptionLogger = (i2 & 2) != 0 ? new ExceptionLogger(config) : exceptionHandler;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exceptionLogger, "exceptionHandler");
        this.config = config;
        this.exceptionHandler = exceptionLogger;
    }

    /**
     * Returns the coroutine context of this scope with this dispatcher and
     * a {@link CoroutineExceptionHandler} from {@link #exceptionHandler} set.
     */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        TrackerLogger trackerLogger = this.config;
        kotlin.coroutines.CoroutineContext dispatcher;

        // LOGGER uses the shared secondary dispatcher, TRACKER the shared primary one,
        // DEFAULT the context created by its TrackerLogger.
        int nilaiEnum2 = trackerLogger.mode.ordinal();
        // Ordinals follow the declaration order of LogLevel2: 0 is LOGGER, 1 is TRACKER and 2 is
        // DEFAULT. Reordering that enum swaps the dispatchers.
        if (nilaiEnum2 == 0) {
          dispatcher = (ExecutorCoroutineDispatcher) Schedulers.secondaryDispatcher.getValue();

        } else if (nilaiEnum2 == 1) {
            dispatcher = (ExecutorCoroutineDispatcher) Schedulers.primaryDispatcher.getValue();
        } else if (nilaiEnum2 == 2) {
            dispatcher = trackerLogger.context;
            // Only the DEFAULT constructor path sets context, and the null branch always ends in
            // an exception.
            if (dispatcher == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coroutineContext");
                throw null;
            }
        } else {
            // Reached only if LogLevel2 gets a fourth constant.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // The element holds this tracker, so exceptions reach exceptionHandler.
        return dispatcher.plus(new ExceptionHandlerElement(key, this));
    }
}
