package app.eventbus;

import app.eventloop.e0_2;
import app.eventloop.k1_2;
import app.eventloop.o0_2;
import app.eventloop.o1_2;
import app.eventloop.v_2;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;

import lk.l_2;

/**
 * Static stores and helper functions.
 */
public final class EventPoster implements e0_2 {
    public static final EventPoster instance = new EventPoster();

    /**
     * Store the class type that the subscriber is subscribing.
     * Map.Set value needs to be mutable to be able to add and remove outside this class.
     */
    public static final ConcurrentHashMap<Object, Set<Class<?>>> subscribedTypes = new ConcurrentHashMap<>();

    /**
     * Find the class type among the subscribers. It's a map of subscribers for that particular type.
     */
    public static final ConcurrentHashMap<Class<?>, ConcurrentHashMap<Object, List<l_2<Object, Unit>>>> subscribersByType = new ConcurrentHashMap<>();

    /**
     * If no one is subscribing yet there is a event sent, this will store the events.
     */
    public static final ConcurrentLinkedQueue<Object> pendingEvents = new ConcurrentLinkedQueue<>();

    public final e0_2 scope;

    public EventPoster() {
        v_2 job = wl.e_2.a(null, 1);
        o0_2 dispatchers = o0_2.a;
        o1_2 dispatcher = en.l_2.a;
        fk.f_2 context = fk.f_2.a_2.a_3.d((k1_2) job, dispatcher);
        scope = new en.d_2(context);
    }

    /**
     * Dispatch an event to the subscribers.
     *
     * @param event            Event to send. Use a dedicated class with specific name if you like.
     * @param insertIfNoAction If no one is subscribing to this event type yet,
     *                         store the data in [pendingEvents] queue.
     */
    public final void dispatch(Object event, boolean insertIfNoAction) {
        rg.f_2.k(event, "event");
        // The lookup uses the exact runtime class, so a subclass event does not reach subscribers
        // of its superclass.
        ConcurrentHashMap<Object, List<l_2<Object, Unit>>> callbacks = subscribersByType.get(event.getClass());
        if (callbacks != null) {
            // The map is passed by reference, so subscribers added or removed before the coroutine
            // runs are seen there.
            wl.e_2.p(this, null, null, new PostEventCoroutine(callbacks, event, null), 3, null);
        } else if (insertIfNoAction) {
            // When insertIfNoAction is false, an event with no subscribers is silently dropped.
            pendingEvents.add(event);
        }
    }

    @Override
    public fk.f_2 n() {
        return this.scope.n();
    }
}
