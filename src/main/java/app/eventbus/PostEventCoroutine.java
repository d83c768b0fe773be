/*
 * Coroutine body that EventPoster.dispatch launches on its main-dispatcher scope. It holds the
 * per-subscriber callback map for the event's class and calls each callback with the event, one
 * after another, on the coroutine's thread.
 */
package app.eventbus;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dispatch the event by coroutine.
 * It takes passed-in callbacks and a value and call the lambda.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.rensavan.android.lib.core.tool.EventBusX$post$1", f = "EventBusX.kt", l = {}, m = "invokeSuspend")
public final class PostEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Object event;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Calling invoke directly builds a fresh copy and runs its body at once on the calling
        // thread, not through a dispatcher.
        PostEventCoroutine postEventCoroutine = new PostEventCoroutine(subscribers, event, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        postEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final ConcurrentHashMap<Object, List<Function1<Object, Unit>>> subscribers;

    public PostEventCoroutine(ConcurrentHashMap<Object, List<Function1<Object, Unit>>> concurrentHashMap, Object obj, kotlin.coroutines.Continuation<? super PostEventCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.subscribers = concurrentHashMap;
        this.event = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new PostEventCoroutine(subscribers, this.event, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        Collection<List<Function1<Object, Unit>>> values = this.subscribers.values();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "callbacks.values");
        // flatten copies all lists into one list at this moment, in map iteration order. A
        // subscriber registered twice appears twice, and a callback that throws stops every
        // callback after it.
        Iterator it2 = ((Iterable) kotlin.collections.CollectionsKt.flatten(values)).iterator();
        while (it2.hasNext()) {
            ((Function1) it2.next()).invoke(this.event);
        }
        return Unit.INSTANCE;
    }
}
