package app.eventbus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

/**
 * Event bus for sending messages to different part of the application.
 */
public final class EventBus {

    /**
     * Holder and the static getInstance both return the same object.
     */
    public static final Holder holder = new Holder(null);
    public static final Lazy<EventBus> instance;

    static {
        EventBus eventBus = new EventBus();
        // The bus is built during class initialization. Wrapping it in InitializedLazyImpl means
        // getValue never creates a second one.
        instance = new InitializedLazyImpl<>(eventBus);
    }

    /**
     * Send an event to all the subscribers by finding in the static map.
     *
     * @param event Event to send. Use a dedicated class with specific name if you like.
     */
    public final void post(Object event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Posting always asks to queue the event, so an event of a type nobody subscribes to goes
        // into pendingEvents instead of being dropped.
        EventPoster.instance.dispatch(event, true);
    }

    /**
     * Add a subscriber to a specific event type. i.e "get notified when there is a new message".
     *
     * @param subscriber Subscriber object the callback is registered for.
     * @param eventClass The event class that you're interested in.
     * @param <T>        Class of the event type.
     * @param callback   Callback when a message is received.
     */
    public final <T> void register(Object subscriber, Class<T> eventClass, Subscriber<T> callback) {
        // A null subscriber or eventClass throws NullPointerException from ConcurrentHashMap,
        // which rejects null keys.
        EventPoster eventPoster = EventPoster.instance;
        Objects.requireNonNull(eventPoster);
        ConcurrentHashMap<Object, Set<Class<?>>> concurrentMap = EventPoster.subscribedTypes;
        Set set = concurrentMap.get(subscriber);
        if (set == null) {
            Set newSet = new LinkedHashSet();
            // putIfAbsent makes racing registrations end up with one shared set. The losing thread
            // adopts the set that was already stored.
            set = concurrentMap.putIfAbsent(subscriber, newSet);
            if (set == null) {
                set = newSet;
            }
        }
        Set<Class<?>> set2 = set;
        set2.add(eventClass);
        ConcurrentHashMap<Class<?>, ConcurrentHashMap<Object, List<Function1<Object, Unit>>>> concurrentMap2 = EventPoster.subscribersByType;
        ConcurrentMap map = concurrentMap2.get(eventClass);
        if (map == null) {
            ConcurrentHashMap newMap = new ConcurrentHashMap();
            map = concurrentMap2.putIfAbsent(eventClass, newMap);
            if (map == null) {
                map = newMap;
            }
        }
        ConcurrentMap map2 = map;
        List list = (List) map2.get(subscriber);
        if (list == null) {
            List newList = new ArrayList();
            list = (List) map2.putIfAbsent(subscriber, newList);
            if (list == null) {
                list = newList;
            }
        }
        // Registering the same subscriber twice adds the callback twice, so each event is delivered
        // twice. The callback is the function that receives the event.
        list.add((Function1<Object, Unit>) (Object) callback);
    }

    /**
     * Remove subscriber from the static map.
     *
     * @param subscriber Object that was registered to receive messages.
     */
    public final void unregister(Object subscriber) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        EventPoster eventPoster = EventPoster.instance;
        Objects.requireNonNull(eventPoster);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriber, "host");
        // An unregistered subscriber gives null here, so nothing below is removed.
        Set<Class<?>> remove = EventPoster.subscribedTypes.remove(subscriber);
        ConcurrentHashMap<Class<?>, ConcurrentHashMap<Object, List<Function1<Object, Unit>>>> concurrentHashMap = EventPoster.subscribersByType;
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry<Class<?>, ConcurrentHashMap<Object, List<Function1<Object, Unit>>>> item : concurrentHashMap.entrySet()) {
            // Keep only the types this subscriber had registered.
            if (remove != null && remove.contains(item.getKey())) {
                linkedHashMap.put(item.getKey(), item.getValue());
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it2 = ((LinkedHashMap) linkedHashMap).entrySet().iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Map.Entry next = (Map.Entry) it2.next();
            // Skip types whose map no longer contains the subscriber.
            if (((ConcurrentHashMap) next.getValue()).containsKey(subscriber)) {
                linkedHashMap2.put(next.getKey(), next.getValue());
            }
        }
        Iterator it3 = linkedHashMap2.keySet().iterator();
        while (it3.hasNext()) {
            Class cls = (Class) it3.next();
            EventPoster eventPoster2 = EventPoster.instance;
            Objects.requireNonNull(eventPoster2);
            ConcurrentMap<Class<?>, ConcurrentHashMap<Object, List<Function1<Object, Unit>>>> concurrentMap = EventPoster.subscribersByType;
            ConcurrentHashMap<Object, List<Function1<Object, Unit>>> concurrentHashMap2 = concurrentMap.get(cls);
            if (concurrentHashMap2 != null) {
                concurrentHashMap2.remove(subscriber);
            }
            ConcurrentHashMap<Object, List<Function1<Object, Unit>>> concurrentHashMap3 = concurrentMap.get(cls);
            // An empty type map is dropped, so later posts of that type are queued in
            // pendingEvents again instead of dispatched.
            if (concurrentHashMap3 != null && concurrentHashMap3.isEmpty()) {
                concurrentMap.remove(cls);
            }
        }
    }

    public static final class Holder {
        public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Holder.class), "instance",
                "getInstance()Lcom/rensavan/android/lib/core/tool/EventBus;"))};

        public Holder(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final EventBus getInstance() {
            return EventBus.instance.getValue();
        }

        public Holder() {
        }
    }

    public static final EventBus getInstance() {
        return holder.getInstance();
    }

    /** The same instance under the name the lifecycle observer (EventBustObserver) calls. */
    public static EventBus instance() {
        return getInstance();
    }

    public static EventBus getDefault() {
        return getInstance();
    }
}
