/*
 * Looks up the device's Google advertising ID and limit-ad-tracking flag with the Play services
 * AdvertisingIdClient, then hands both to the Braze instance from the captured BrazeManager. The
 * manager supplies both the context for the lookup and the Braze instance. Any exception from the
 * lookup or the hand-off is swallowed, so the body always finishes with Unit.
 */
package app.analytics;

import com.braze.Braze;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.quadenex.android.base.analytics.braze.BrazeController$setGoogleAdvertisingId$1", f="BrazeController.kt", l={}, m="invokeSuspend")
public final class BrazeAdvertisingIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of both the context and the Braze instance; create and invoke pass it on so every
    // copy works against the same manager.
    public final BrazeManager controller;

    public BrazeAdvertisingIdCoroutine(BrazeManager controller, kotlin.coroutines.Continuation<? super BrazeAdvertisingIdCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new BrazeAdvertisingIdCoroutine(controller, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body on a fresh instance and reports completion right away.
        BrazeAdvertisingIdCoroutine coroutine = new BrazeAdvertisingIdCoroutine(controller, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure it is rethrown here, so the lookup only runs on a
        // successful start.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The Play services call can block and can throw; the empty catch below turns any such
            // failure into a quiet no-op that leaves Braze unchanged.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(controller.context);
            controller.getBraze().setGoogleAdvertisingId(info.getId(), info.isLimitAdTrackingEnabled());
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
