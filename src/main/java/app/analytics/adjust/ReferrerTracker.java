/*
 * Coroutine body that passes an install referrer string to the Adjust SDK through
 * Adjust.setReferrer, using the context held by PreferencesHolder.configurator. It uses the same
 * create, invoke and invokeSuspend pattern as AdjustInitializer: invoke makes a fresh copy bound
 * to the continuation and runs the body with Unit. If configurator is unset, the body throws an
 * uninitialized-property exception and the referrer is not sent.
 */
package app.analytics.adjust;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import kotlinx.coroutines.CoroutineScope;

import com.adjust.sdk.Adjust;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.sampleapp.android.base.analytics.adjust.AdjustTrackerImpl$trackAdjustInstall$1", f = "AdjustTracker.kt", l = {}, m = "invokeSuspend")
public final class ReferrerTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    // Handed to the SDK unchanged; create copies it into each new instance.
    public final String referrer;
    public ReferrerTracker(String str, Continuation<? super app.analytics.adjust.ReferrerTracker> continuation) {
        super(2, (Continuation) continuation);
        this.referrer = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new app.analytics.adjust.ReferrerTracker(this.referrer, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((app.analytics.adjust.ReferrerTracker) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the referrer is sent.
        ResultKt.throwOnFailure(obj);
        String str = this.referrer;
        PreferencesConfig preferencesConfig = PreferencesHolder.configurator;
        if (preferencesConfig != null) {
            Adjust.setReferrer(str, preferencesConfig.getContext());
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
    }
}
