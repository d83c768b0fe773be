/*
 * Holds a browser screen of type A weakly and runs work against it on the main thread.
 * runOnActivity launches a coroutine in the global scope on the main-looper dispatcher that
 * BrowserUtilsKt builds lazily. It returns at once, and the action runs later on the main looper.
 * When the coroutine runs, it reads the screen and calls the action only if the screen is still
 * reachable and neither finishing nor destroyed.
 */
package com.rensavan.android.lib.browser;

import core.BaseComponent;

import app.util.DpUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public abstract class AbstractBrowserJsBridge<A extends BrowserScreen<?>> {
    /**
     * The reference is weak, so the bridge does not keep the screen alive. get() can return null
     * once the screen is collected, and runOnActivity treats that as nothing to do.
     */
    public final WeakReference<A> screenReference;

    public final void runOnActivity(Function1<? super A, Unit> action) {
        // Invokes the action on the main thread if the screen is still alive
        @DebugMetadata(c = "com.rensavan.android.lib.browser.AbstractBrowserJsBridge$activity$1", f = "AbstractBrowserJsBridge.kt", l = {}, m = "invokeSuspend")
        final class ActivityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            ActivityLambda(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new ActivityLambda((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                DpUtils.throwOnFailure(result);
                // The screen is read when the coroutine runs, not at launch, so a screen collected
                // in between is skipped.
                A activity = AbstractBrowserJsBridge.this.screenReference.get();
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                // A screen that is still reachable but is finishing or destroyed is skipped too,
                // so the action never touches a screen being torn down.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return Unit.INSTANCE;
                }
                action.invoke(activity);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ActivityLambda(continuation);
            }
        }
        // GlobalScope is not tied to the screen, so nothing cancels this coroutine; the checks in
        // invokeSuspend are what stop stale work.
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, (BaseComponent) BrowserUtilsKt.mainHandlerDispatcher.getValue(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityLambda(null));
    }

    public AbstractBrowserJsBridge(A screen) {
        this.screenReference = new WeakReference<>(screen);
    }
}
