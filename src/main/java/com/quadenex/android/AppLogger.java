/*
 * Implements Logger as a no-op: every method discards its input, and some first reject a null
 * argument.
 */
package com.quadenex.android;

import app.gson.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogger implements Logger {
    @Override // app.gson.Logger
    public void logKey(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // app.gson.Logger
    public void logValue(Object obj) {
    }

    @Override // app.gson.Logger
    public void logInfo(String tag, String extra) {
        // Only extra is checked; a null tag is accepted and ignored.
        Intrinsics.checkNotNullParameter(extra, "extra");
    }

    @Override // app.gson.Logger
    public void logWarning(String tag, String extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
    }

    @Override // app.gson.Logger
    public void logError(Throwable th) {
        // The parameter is reported as "ex" in the exception message, not "th".
        Intrinsics.checkNotNullParameter(th, "ex");
    }
}
