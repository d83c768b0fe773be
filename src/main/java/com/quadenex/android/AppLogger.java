package com.quadenex.android;

import app.gson.Logger;
import rg.f_2;

public final class AppLogger implements Logger {
    @Override // app.gson.Logger
    public void logKey(String s) {
        f_2.k(s, "s");
    }

    @Override // app.gson.Logger
    public void logValue(Object obj) {
    }

    @Override // app.gson.Logger
    public void logInfo(String tag, String extra) {
        f_2.k(extra, "extra");
    }

    @Override // app.gson.Logger
    public void logWarning(String tag, String extra) {
        f_2.k(extra, "extra");
    }

    @Override // app.gson.Logger
    public void logError(Throwable th) {
        f_2.k(th, "ex");
    }
}
