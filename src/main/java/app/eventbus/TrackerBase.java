package app.eventbus;

import app.eventloop.e0_2;
import app.eventloop.w0_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineExceptionHandler;

import lk.l_2;

/**
 * Base coroutine scope whose dispatcher is picked from the mode of {@link #config}
 * and whose uncaught exceptions are passed to {@link #exceptionHandler}.
 */
public abstract class TrackerBase implements e0_2 {

    /**
     * The mode decides which dispatcher n() returns; name is only used when exceptions are
     * reported.
     */
    public final TrackerLogger config;

    public final l_2<Throwable, Unit> exceptionHandler;

    public TrackerBase(TrackerLogger config, l_2 exceptionHandler, int i2) {
        // The handler argument is not used; bit 2 of the mask selects the default ExceptionLogger.
        ExceptionLogger exceptionLogger = (i2 & 2) != 0 ? new ExceptionLogger(config) : null;
        rg.f_2.k(exceptionLogger, "exceptionHandler");
        this.config = config;
        this.exceptionHandler = exceptionLogger;
    }

    /**
     * Returns the coroutine context of this scope with this dispatcher and
     * a {@link CoroutineExceptionHandler} from {@link #exceptionHandler} set.
     */
    @Override
    public fk.f_2 n() {
        TrackerLogger trackerLogger = this.config;
        fk.f_2 dispatcher;

        // LOGGER uses the shared secondary dispatcher, TRACKER the shared primary one,
        // DEFAULT the context created by its TrackerLogger.
        int nilaiEnum2 = trackerLogger.mode.ordinal();
        // Ordinals follow the declaration order of LogLevel2: 0 is LOGGER, 1 is TRACKER and 2 is
        // DEFAULT. Reordering that enum swaps the dispatchers.
        if (nilaiEnum2 == 0) {
          dispatcher = (w0_2) Schedulers.secondaryDispatcher.getValue();

        } else if (nilaiEnum2 == 1) {
            dispatcher = (w0_2) Schedulers.primaryDispatcher.getValue();
        } else if (nilaiEnum2 == 2) {
            dispatcher = trackerLogger.context;
            // Only the DEFAULT constructor path sets context, and the null branch always ends in
            // an exception.
            if (dispatcher == null) {
                rg.f_2.t("coroutineContext");
                throw null;
            }
        } else {
            // Reached only if LogLevel2 gets a fourth constant.
            throw new og.h_2(1);
        }
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // The element holds this tracker, so exceptions reach exceptionHandler.
        return dispatcher.plus(new ExceptionHandlerElement(key, this));
    }
}
