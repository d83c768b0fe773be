/*
 * Routes an event to one of three handlers chosen by a type code. Codes 0 and 1 pass it to an l6_2
 * handler, and any other code, including the 2 set by the i1_2 constructor, passes it to i1_2.a.
 */
package app.callbacks;

import bo.app.i1_2;
import bo.app.l6_2;
import bo.app.o0_2;
import bo.app.s0_2;
import bo.app.t0_2;

import com.appboy.events.IEventSubscriber;

public final class DualSubscriber implements IEventSubscriber {
    // Selects which handler receives the event
    public final int type;
    public final Object target;

    public DualSubscriber(i1_2 store) {
        type = 2;
        target = store;
    }

    /**
     * callbackType must be 0 or 1 here, because any other value sends events to i1_2.a with an
     * l6_2 target, where the cast fails.
     */
    public DualSubscriber(l6_2 manager, int callbackType) {
        type = callbackType;
        target = manager;
    }

    @Override
    public final void trigger(Object event) {
        switch (type) {
            case 0: l6_2.a((l6_2) target, (t0_2) event); break;
            case 1: l6_2.d((l6_2) target, (s0_2) event); break;
            default: i1_2.a((i1_2) target, (o0_2) event);
        }
    }
}
