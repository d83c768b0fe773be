/*
 * A one-step coroutine body that hands a stored result to a stored callback;
 * MainThreadResultDispatcher launches it on the main dispatcher. It has no suspension point, so
 * each run ends in its first invokeSuspend call.
 */
package aggregate;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.rensavan.android.lib.api4.RequestPacket$observableEvent$1$1", f = "RequestPacket.kt", l = {}, m = "invokeSuspend")
public final class ObservableEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Object, Unit> callback;
    public final Object result;

    public ObservableEventContinuation(Function1<Object, Unit> callback, Object result, Continuation centerApp) {
        super(2, centerApp);
        this.callback = callback;
        this.result = result;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Entry used by launch: builds a fresh copy bound to the given completion and runs its
        // body with Unit at once.
        return ((ObservableEventContinuation) (Object) this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is ignored; only the callback, the result and the completion carry over.
        return (Continuation<Unit>)(Continuation)new ObservableEventContinuation(callback, result, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed Result passed in is rethrown before the callback runs.
        ResultKt.throwOnFailure(value);
        final Function1 p1 = this.callback;
        if (p1 != null){
            p1.invoke((Object)this.result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
