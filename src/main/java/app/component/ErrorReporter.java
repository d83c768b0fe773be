package app.component;

import android.util.Log;

import app.imageloader.UiException;
import ui.UiConfig;

public interface ErrorReporter {
    /**
     * By default the error goes to DefaultImpls: the app's error handler, or the log.
     */
    default void reportError(Exception e, String source) {
        DefaultImpls.reportError(this, e, source);
    }

    /**
     * The call with the source left at its default, the empty string.
     */
    default void reportError(Exception e) {
        reportError(e, "");
    }

    /**
     * The same call under the name some components use.
     */
    default void onError(Exception e) {
        reportError(e);
    }

    final class ErrorReporterDefaults {
        public static void requireNonNullArgs(ErrorReporter errorReporter, Exception e, String source) {
        }

        // Bit 1 of mask marks source as left at its default, the empty string.
        public static void reportErrorWithDefaults(ErrorReporter errorReporter, Exception e, String source, int mask, Object obj) {
            // When mask has the value-2 bit set, the given source is replaced by the empty string.
            errorReporter.reportError(e, (mask & 2) != 0 ? "" : source);
        }
    }

    /**
     * The default handling that implementers hand on to: the app's UiConfig.errorHandler, or the
     * log when none is set. It never rethrows.
     */
    final class DefaultImpls {
        public static void reportError(ErrorReporter errorReporter, Exception e, String source) {
            if (UiConfig.errorHandler != null) {
                UiConfig.errorHandler.invoke(new UiException(e, source));
            } else {
                Log.e("lib_component", source, e);
            }
        }
    }

    /**
     * The same helpers under the names that other callers use: onError and reportError are the
     * default handling, onErrorDefault and reportError$default the default-argument bridge.
     */
    final class Defaults {
        public static void onError(ErrorReporter errorReporter, Exception e, String source) {
            DefaultImpls.reportError(errorReporter, e, source);
        }

        public static void reportError(ErrorReporter errorReporter, Exception e, String source) {
            DefaultImpls.reportError(errorReporter, e, source);
        }

        public static void onErrorDefault(ErrorReporter errorReporter, Exception e, String source, int mask, Object obj) {
            ErrorReporterDefaults.reportErrorWithDefaults(errorReporter, e, source, mask, obj);
        }

        public static void reportError$default(ErrorReporter errorReporter, Exception e, String source, int mask, Object obj) {
            ErrorReporterDefaults.reportErrorWithDefaults(errorReporter, e, source, mask, obj);
        }
    }
}
