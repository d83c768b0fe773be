/*
 * Queues events until start() and then forwards each one to whatever EventSender the supplier
 * returns at that moment. All entry points share one lock, so queueing, flushing and sending never
 * interleave, and the downstream sender runs while that lock is held.
 */
package app.tracker.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tracker's buffered sender: events wait until start(), then go to the sender that the
 * supplier gives; when it gives none they are dropped.
 */
public final class FundTypePortfolioActions implements EventSender {
    public boolean started;
    public final Function0<?> supplier;
    private final List<Object[]> pending = new ArrayList<>();

    public FundTypePortfolioActions(boolean started, Function0<?> supplier, int mask) {
        this.started = started;
        this.supplier = supplier;
    }

    public synchronized void start() {
        // Set before the flush, so an event sent from within a delivery on this thread goes
        // straight out instead of into the list being iterated.
        started = true;
        for (Object[] event : pending) {
            deliver((String) event[0], (Function1<? super HashMap<String, Object>, Unit>) event[1]);
        }
        pending.clear();
    }

    @Override
    public synchronized void sendEvent(String event, Function1<? super HashMap<String, Object>, Unit> send) {
        if (started) {
            deliver(event, send);
        } else {
            pending.add(new Object[]{event, send});
        }
    }

    private void deliver(String event, Function1<? super HashMap<String, Object>, Unit> send) {
        Object sender = supplier.invoke();
        // A supplier result that isn't an EventSender, null included, drops the event, and it is
        // not queued again.
        if (sender instanceof EventSender) {
            ((EventSender) sender).sendEvent(event, send);
        }
    }
}
