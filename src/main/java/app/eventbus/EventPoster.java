package app.eventbus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Static stores and helper functions.
 */
public final class EventPoster implements CoroutineScope {
    public static final EventPoster instance = new EventPoster();

    /**
     * Store the class type that the subscriber is subscribing.
     * Map.Set value needs to be mutable to be able to add and remove outside this class.
     */
    public static final ConcurrentHashMap<Object, Set<Class<?>>> subscribedTypes = new ConcurrentHashMap<>();

    /**
     * Find the class type among the subscribers. It's a map of subscribers for that particular type.
     */
    public static final ConcurrentHashMap<Class<?>, ConcurrentHashMap<Object, List<Function1<Object, Unit>>>> subscribersByType = new ConcurrentHashMap<>();

    /**
     * If no one is subscribing yet there is a event sent, this will store the events.
     */
    public static final ConcurrentLinkedQueue<Object> pendingEvents = new ConcurrentLinkedQueue<>();

    public final CoroutineScope scope;

    public EventPoster() {
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher dispatcher = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
        kotlin.coroutines.CoroutineContext context = kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus((JobSupport) job, dispatcher);
        scope = new kotlinx.coroutines.internal.ContextScope(context);
    }

    /**
     * Dispatch an event to the subscribers.
     *
     * @param event            Event to send. Use a dedicated class with specific name if you like.
     * @param insertIfNoAction If no one is subscribing to this event type yet,
     *                         store the data in [pendingEvents] queue.
     */
    public final void dispatch(Object event, boolean insertIfNoAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // The lookup uses the exact runtime class, so a subclass event does not reach subscribers
        // of its superclass.
        ConcurrentHashMap<Object, List<Function1<Object, Unit>>> callbacks = subscribersByType.get(event.getClass());
        if (callbacks != null) {
            // The map is passed by reference, so subscribers added or removed before the coroutine
            // runs are seen there.
            kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostEventCoroutine(callbacks, event, null));
        } else if (insertIfNoAction) {
            // When insertIfNoAction is false, an event with no subscribers is silently dropped.
            pendingEvents.add(event);
        }
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /** The poster under the name EventBustObserver reads it by (EventQueue.getInstance()). */
    public static EventPoster getInstance() {
        return instance;
    }

    /** The events queued while nothing subscribed to their type. */
    public static ConcurrentLinkedQueue<Object> getPending() {
        return pendingEvents;
    }

    /** dispatch under the name EventBustObserver replays the pending events by. */
    public final void post(Object event, boolean insertIfNoAction) {
        dispatch(event, insertIfNoAction);
    }
}
