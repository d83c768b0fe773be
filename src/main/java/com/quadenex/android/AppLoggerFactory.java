package com.quadenex.android;

import lk.a_2;
import app.coroutines.i_2;

public final class AppLoggerFactory extends i_2 implements a_2 {
    public static final AppLoggerFactory INSTANCE = new AppLoggerFactory();

    public AppLoggerFactory() {
        super(0);
    }

    @Override // lk.a_2
    public final Object invoke() {
        // Returns a fresh logger on every invocation, not a shared one.
        return new AppLogger();
    }
}
