/*
 * Zero-argument factory that wraps a Handler on the main looper as a coroutine dispatcher named
 * MainCompat. BrowserUtilsKt holds it in a lazy, so one dispatcher is built on first use, and
 * AbstractBrowserJsBridge launches on that dispatcher.
 */
package com.rensavan.android.lib.browser;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.android.HandlerDispatcherKt;

import functions.Action;

import kotlin.jvm.internal.Lambda;

public final class MainHandlerFactory extends Lambda implements Action {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    public MainHandlerFactory() {
        super(0);
    }

    @Override // lk.Action
    public Object invoke() {
        return HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "MainCompat");
    }
}
