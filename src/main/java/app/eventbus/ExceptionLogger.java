/*
 * Reports a Throwable through CrashHandlingKt.reportCrash under its TrackerLogger's name.
 * TrackerBase creates one when no handler is given, and ExceptionHandlerElement calls it for each
 * uncaught coroutine exception.
 */
package app.eventbus;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Exception handler which forwards uncaught exceptions to {@link CrashHandlingKt#reportCrash},
 * tagged with the logger name.
 */
public final class ExceptionLogger extends kotlin.jvm.internal.Lambda implements Function1 {
    public final TrackerLogger config;

    public ExceptionLogger(TrackerLogger trackerLogger) {
        super(1);
        this.config = trackerLogger;
    }

    @Override
    public Object invoke(Object t) {
        // A non-Throwable argument fails this cast with ClassCastException before the null check
        // runs.
        Throwable e = (Throwable) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "t");
        CrashHandlingKt.reportCrash(e, this.config.name, null, 2);
        return Unit.INSTANCE;
    }
}
