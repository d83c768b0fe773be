/*
 * Coroutine body that MviActions.render launches when it is called off the main looper. It runs on
 * the MviMain handler dispatcher and calls render again with the same type and closure. That call
 * is now on the main looper, so it goes to renderIfReady. create copies the captured actions, type
 * and closure into a fresh instance for each start, and invokeSuspend does the whole job in one
 * step with no suspension point.
 */
package app.mvi;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util.DpUtils;

@DebugMetadata(
        c = "com.rensavan.android.lib.sux.MviActions$fragment$1",
        f = "BaseActions.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MviActions$RenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviActions actions;
    public final MviActions.RenderType renderType;
    public final Function1 closure;

    public MviActions$RenderCoroutine(MviActions actions, MviActions.RenderType renderType, Function1 closure, Continuation completion) {
        super(2, completion);
        this.actions = actions;
        this.renderType = renderType;
        this.closure = closure;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return this.invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation completion) {
        // Starting the lambda builds a new instance bound to the given completion and runs its
        // body directly.
        return ((MviActions$RenderCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MviActions$RenderCoroutine(this.actions, this.renderType, this.closure, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DpUtils.throwOnFailure(result);
        // Re-enters the synchronized render; because this now runs on the main looper, it takes
        // the renderIfReady branch instead of launching again.
        actions.render(renderType, closure);
        return Unit.INSTANCE;
    }
}
