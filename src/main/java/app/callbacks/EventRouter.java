/*
 * Dispatches events to one c0_2 instance. The type code given at construction chooses which of
 * thirteen static handlers receives the event and which event class it is cast to. Codes 0 to 11
 * each have their own case, and every other code falls to the default, which expects an i0_2.
 */
package app.callbacks;

import bo.app.a1_2;
import bo.app.c0_2;
import bo.app.f0_2;
import bo.app.g0_2;
import bo.app.h0_2;
import bo.app.i0_2;
import bo.app.j0_2;
import bo.app.m0_2;
import bo.app.o0_2;
import bo.app.p0_2;
import bo.app.u0_2;
import bo.app.v0_2;
import bo.app.w0_2;
import bo.app.x0_2;

import com.appboy.events.IEventSubscriber;

public final class EventRouter implements IEventSubscriber {
    // Selects which handler of the target receives the event
    public final int type;
    public final c0_2 target;

    /**
     * The code is fixed for the router's lifetime, so each event kind needs its own router with
     * the matching code; an event of another class fails the cast in trigger().
     */
    public EventRouter(c0_2 manager, int callbackType) {
        type = callbackType;
        target = manager;
    }

    @Override
    public final void trigger(Object event) {
        switch (type) {
            case 0: c0_2.b(target, (w0_2) event); break;
            case 1: c0_2.d(target, (g0_2) event); break;
            case 2: c0_2.h(target, (a1_2) event); break;
            case 3: c0_2.j(target, (v0_2) event); break;
            case 4: c0_2.m(target, (x0_2) event); break;
            case 5: c0_2.k(target, (h0_2) event); break;
            case 6: c0_2.l(target, (u0_2) event); break;
            case 7: c0_2.g(target, (o0_2) event); break;
            case 8: c0_2.i(target, (p0_2) event); break;
            case 9: c0_2.f(target, (f0_2) event); break;
            case 10: c0_2.e(target, (m0_2) event); break;
            case 11: c0_2.a(target, (j0_2) event); break;
            default: c0_2.c(target, (i0_2) event);
        }
    }
}
