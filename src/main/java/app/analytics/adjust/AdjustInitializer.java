/*
 * Coroutine body that configures and starts the Adjust SDK; AdjustTrackerBase launches it on its
 * dispatcher. It reads PreferencesHolder.configurator for the environment choice and the context,
 * wires the deep-link listener from the given AdjustConfig2, calls Adjust.onCreate, and then
 * registers AdjustActivityCallbacks if the context is an Application. If configurator is unset at
 * the first read, an uninitialized-property exception is thrown before any SDK call.
 */
package app.analytics.adjust;

import android.app.Application;
import android.content.Context;

import app.adjust.AdjustConfig2;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import kotlinx.coroutines.CoroutineScope;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.sampleapp.android.base.analytics.adjust.AdjustTrackerImpl$1", f = "AdjustTracker.kt", l = {}, m = "invokeSuspend")
public final class AdjustInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdjustConfig2 config;
    public AdjustInitializer(AdjustConfig2 config, Continuation<? super app.analytics.adjust.AdjustInitializer> continuation) {
        super(2, (Continuation) continuation);
        this.config = config;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new app.analytics.adjust.AdjustInitializer(this.config, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit.
        return ((app.analytics.adjust.AdjustInitializer) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value, so setup runs only on a successful
        // start.
        ResultKt.throwOnFailure(obj);
        PreferencesConfig preferencesConfig = PreferencesHolder.configurator;
        if (preferencesConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        // isEnabled true selects the sandbox environment, false production.
        String str = preferencesConfig.isEnabled() ? "sandbox" : "production";
        PreferencesConfig preferencesConfig3 = PreferencesHolder.configurator;
        if (preferencesConfig3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        AdjustConfig adjustConfig = new AdjustConfig(preferencesConfig3.getContext(), "YOUR_ADJUST_APP_TOKEN", str);
        // Forwards each deep link the SDK reports to config.deeplinkListener.
        adjustConfig.setOnDeeplinkResponseListener(deeplink -> config.deeplinkListener.invoke(deeplink));
        adjustConfig.setAppSecret(1L, 0L, 0L, 0L, 0L);
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(adjustConfig);
        PreferencesConfig preferencesConfig4 = PreferencesHolder.configurator;
        if (preferencesConfig4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        Context context = preferencesConfig4.getContext();
        // Lifecycle callbacks can only be registered on an Application, so any other context
        // leaves pause and resume unforwarded.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new AdjustActivityCallbacks());
        }
        return Unit.INSTANCE;
    }
}
