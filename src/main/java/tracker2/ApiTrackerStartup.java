/*
 * A coroutine body with one step: it calls apiTrackerCoroutine for its owner and, if that call
 * suspends, finishes when resumed. create and invoke each make a fresh instance bound to the given
 * continuation, so the label starts at 0 on every run.
 */
package tracker2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The start-up work of an {@link ApiTracker}: rebuilds its clients for every client configuration
 * the API client publishes (ApiTrackerCoroutineKt.apiTrackerCoroutine).
 */
public final class ApiTrackerStartup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiTracker owner;
    private int label;

    public ApiTrackerStartup(ApiTracker owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ApiTrackerStartup(owner, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ApiTrackerStartup(owner, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown here before any step runs.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // The label is set before the call, so a resume after suspension skips the call and
            // completes with Unit.
            label = 1;
            Object outcome = ApiTrackerCoroutineKt.apiTrackerCoroutine(owner, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
