/*
 * Wraps android.util.Log so that each call first reads PreferencesHolder.configurator and logs
 * only when it reports enabled. callerTag builds a tag from the stack so errorWithCaller and
 * e(String) label a message with the code that called them. The short names v and e forward to
 * debug and error.
 */
package app.eventbus;

import android.util.Log;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

/**
 * A utility class for logging with built-in caller information.
 * Nothing is logged unless the configurator enables it.
 */
public final  class LoggerUtils {
    public static final LoggerUtils INSTANCE = null;

    /**
     * Scratch buffer shared by every callerTag call; the finally block there empties it after each
     * use so one tag never carries text from the last.
     */
    public static final StringBuilder stringBuilder = new StringBuilder(255);

    public static final void debug(String tag, String message) {
        PreferencesConfig configurator = PreferencesHolder.configurator;
        // An unset configurator makes the call throw UninitializedPropertyAccessException instead
        // of logging, so the configurator has to be set before the first log call.
        if (configurator == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        if (configurator.isEnabled()) {
            Log.d(tag, message);
        }
    }

    /** Verbose form of debug, as app/files/ScaledImages logs its sizes. */
    public static final void v(String tag, String message) {
        debug(tag, message);
    }

    public static final void info(String tag, String message) {
        // Only info and error null-check the message; debug and warn hand it straight to Log.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
        PreferencesConfig configurator = PreferencesHolder.configurator;
        if (configurator == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        if (configurator.isEnabled()) {
            Log.i(tag, message);
        }
    }

    public static final void error(String tag, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
        PreferencesConfig configurator = PreferencesHolder.configurator;
        if (configurator == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        if (configurator.isEnabled()) {
            Log.e(tag, message);
        }
    }

    /**
     * Get the calling class name, the method name, and the line number.
     * Example output: "CartActivity[onCreate] - 76".
     *
     */
    public static final String callerTag() {
        PreferencesConfig configurator = PreferencesHolder.configurator;
        if (configurator == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        // When logging is off the stack is never read and the plain tag "applog" is returned.
        if (configurator.isEnabled()) {
            try {
                // Index 4 is a fixed depth counted from this call, so the tag names the frame four
                // levels up; each wrapper added or removed between the logging site and callerTag
                // changes which frame that is.
                String className = Thread.currentThread().getStackTrace()[4].getClassName();
                StringBuilder sb = LoggerUtils.stringBuilder;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(className, "className");
                // Keeps only the text after the last dot, e.g. "app.ui.CartActivity" becomes
                // "CartActivity"; a name with no dot gives lastIndexOf -1 and is kept whole.
                String substring = className.substring(className.lastIndexOf(".") + 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                sb.append(substring);
                sb.append("[");
                sb.append(Thread.currentThread().getStackTrace()[4].getMethodName());
                sb.append("] - ");
                sb.append(Thread.currentThread().getStackTrace()[4].getLineNumber());
                String sb2 = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
                return sb2;
            } catch (Exception e) {
                // A failure while reading the stack is reported and logged, then the method falls
                // through to return the "applog" tag.
                CrashHandlingKt.reportCrash(e, null, null, 3);
                Log.d("applog", String.valueOf(e.getMessage()));
            } finally {
                LoggerUtils.stringBuilder.setLength(0);
            }
        }

        return "applog";
    }

    public static final void warn(String tag, String message) {
        PreferencesConfig configurator = PreferencesHolder.configurator;
        if (configurator == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        if (configurator.isEnabled()) {
            Log.w(tag, message);
        }
    }

    public static final void e(String tag, String message) {
        error(tag, message);
    }

    public static final void e(String message) {
        errorWithCaller(message);
    }

    public static final void errorWithCaller(String str) {
        error(callerTag(), str);
    }


}
