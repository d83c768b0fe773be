/*
 * A coroutine body for DanaBindingBrowserScreen that stops the refresh indicator and then finishes
 * the screen. invokeSuspend runs these two steps after rethrowing any failed result, and invoke
 * runs the same steps directly on this instance's screen. create gives a fresh copy bound to a new
 * continuation.
 */
package com.rensavan.android.lib.dana.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.rensavan.android.lib.dana.presentation.DanaBindingBrowserScreen$onWebViewShouldOverrideUrlLoading$1$1", f = "DanaBindingBrowserScreen.kt", l = {}, m = "invokeSuspend")
public final class DanaBrowserReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DanaBindingBrowserScreen screen;

    public DanaBrowserReloadCoroutine(DanaBindingBrowserScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DanaBindingBrowserScreen browserScreen = this.screen;
        new DanaBrowserReloadCoroutine(browserScreen, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure result, so this check cannot throw here.
        kotlin.ResultKt.throwOnFailure(unit);
        // The spinner is stopped before finish so the layout is not left refreshing while the
        // screen closes.
        browserScreen.getRefreshLayout().setRefreshing(false);
        browserScreen.finish();
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DanaBrowserReloadCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // These are the same two steps and order as in invoke.
        this.screen.getRefreshLayout().setRefreshing(false);
        this.screen.finish();
        return Unit.INSTANCE;
    }
}
