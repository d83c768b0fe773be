package app.eventbus;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * {@link CoroutineExceptionHandler} that forwards exceptions to the exception handler of its {@link TrackerBase}.
 */
public final class ExceptionHandlerElement extends fk.a_2 implements CoroutineExceptionHandler {
    /**
     * The key must be CoroutineExceptionHandler.Key for coroutines to find this element as the
     * handler.
     */
    public ExceptionHandlerElement(CoroutineExceptionHandler.Key key, TrackerBase trackerLogger) {
        super(key);
        this.tracker = trackerLogger;
    }

    @Override
    public void handleException(fk.f_2 context, Throwable cause) {
        // The coroutine context is ignored.
        this.tracker.exceptionHandler.k(cause);
    }

    public final TrackerBase tracker;
}
