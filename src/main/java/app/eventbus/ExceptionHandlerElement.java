package app.eventbus;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * {@link CoroutineExceptionHandler} that forwards exceptions to the exception handler of its {@link TrackerBase}.
 */
public final class ExceptionHandlerElement extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key must be CoroutineExceptionHandler.Key for coroutines to find this element as the
     * handler.
     */
    public ExceptionHandlerElement(CoroutineExceptionHandler.Key key, TrackerBase trackerLogger) {
        super(key);
        this.tracker = trackerLogger;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable cause) {
        // The coroutine context is ignored.
        this.tracker.exceptionHandler.invoke(cause);
    }

    public final TrackerBase tracker;
}
