/*
 * Mutable property reference to a countdown view state's startTime, so code can read and write
 * that field through the reference; the receiver is fixed at construction.
 */
package app.transaction.timeline;

import app.countdown.CountdownState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class StartTimeProperty extends MutablePropertyReference0Impl {
    protected StartTimeProperty(Object receiver) {
        super(receiver, CountdownState.CountdownViewState.class, "startTime", "getStartTime()J", 0);
    }

    @Override
    public Object get() {
        return ((CountdownState.CountdownViewState) this.receiver).startTime;
    }

    @Override
    public void set(Object obj) {
        // Any Number is accepted and narrowed to long, so an Integer 5 is stored as 5L.
        long state = ((Number) obj).longValue();
        ((CountdownState.CountdownViewState) this.receiver).startTime = (long) state;
    }
}
