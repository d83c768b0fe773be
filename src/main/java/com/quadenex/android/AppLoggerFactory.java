/*
 * Shared singleton function that builds a new AppLogger on each call, so every caller receives its
 * own no-op logger instance.
 */
package com.quadenex.android;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppLoggerFactory extends Lambda implements Function0 {
    public static final AppLoggerFactory INSTANCE = new AppLoggerFactory();

    public AppLoggerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AppLogger();
    }
}
