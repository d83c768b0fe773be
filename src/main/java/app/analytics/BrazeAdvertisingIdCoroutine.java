package app.analytics;

import com.braze.Braze;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import hk.e_2;
import hk.h_2;

import kotlin.Unit;

import lk.p_2;

/**
 * Coroutine body that sends the device's advertising ID and its limit-ad-tracking flag to Braze
 * through the controller's Braze instance.
 */
@e_2(c="com.quadenex.android.base.analytics.braze.BrazeController$setGoogleAdvertisingId$1", f="BrazeController.kt", l={}, m="invokeSuspend")
public final class BrazeAdvertisingIdCoroutine extends h_2 implements p_2 {
    public final BrazeManager controller;

    public BrazeAdvertisingIdCoroutine(BrazeManager controller, fk.d_2<? super BrazeAdvertisingIdCoroutine> continuation) {
        super(2, (fk.d_2) continuation);
        this.controller = controller;
    }

    // Each run gets a new instance bound to the same controller.
    @Override
    public final fk.d_2<Unit> m(Object obj, fk.d_2<?> continuation) {
        return (fk.d_2<Unit>) (fk.d_2) new BrazeAdvertisingIdCoroutine(controller, (fk.d_2) continuation);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        // Runs the body on a fresh instance and reports completion right away.
        BrazeAdvertisingIdCoroutine coroutine = new BrazeAdvertisingIdCoroutine(controller, (fk.d_2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        fc.b_2.V(obj);
        try {
            // This Play services call blocks. Any exception from it or from Braze is dropped, and
            // the coroutine still returns Unit.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(controller.context);
            ((Braze) controller.braze.getValue()).setGoogleAdvertisingId(info.getId(), info.isLimitAdTrackingEnabled());
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
