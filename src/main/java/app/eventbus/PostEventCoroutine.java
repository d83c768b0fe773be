package app.eventbus;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import lk.l_2;
import lk.p_2;

/**
 * Dispatch the event by coroutine.
 * It takes passed-in callbacks and a value and call the lambda.
 */
@hk.e_2(c = "com.rensavan.android.lib.core.tool.EventBusX$post$1", f = "EventBusX.kt", l = {}, m = "invokeSuspend")
public final class PostEventCoroutine extends hk.h_2 implements p_2 {
    public final Object event;

    @Override
    public Object j(Object scope, Object continuation) {
        // A new instance is built for each start, so one coroutine object is never run twice.
        PostEventCoroutine postEventCoroutine = new PostEventCoroutine(subscribers, event, (fk.d_2) continuation);
        Unit unit = Unit.INSTANCE;
        postEventCoroutine.r(unit);
        return unit;
    }

    public final ConcurrentHashMap<Object, List<l_2<Object, Unit>>> subscribers;

    public PostEventCoroutine(ConcurrentHashMap<Object, List<l_2<Object, Unit>>> concurrentHashMap, Object obj, fk.d_2<? super PostEventCoroutine> continuation) {
        super(2, (fk.d_2) continuation);
        this.subscribers = concurrentHashMap;
        this.event = obj;
    }

    @Override
    public final fk.d_2<Unit> m(Object obj, fk.d_2<?> continuation) {
        return (fk.d_2<Unit>) (fk.d_2) new PostEventCoroutine(subscribers, this.event, (fk.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        fc.b_2.V(obj);
        // ConcurrentHashMap iteration has no defined order, so subscribers are not called in
        // registration order.
        Collection<List<l_2<Object, Unit>>> values = this.subscribers.values();
        rg.f_2.i(values, "callbacks.values");
        Iterator it2 = ((Iterable) dk.i_2.L(values)).iterator();
        // Callbacks run one after another. An exception from one skips the remaining callbacks for
        // this event.
        while (it2.hasNext()) {
            ((l_2) it2.next()).k(this.event);
        }
        return Unit.INSTANCE;
    }
}
