/*
 * Keeps the suspended state of AuthenticationManager.processDelayedCalls. label tracks where to
 * resume, and L$0 and L$1 keep values across suspensions. On resume, invokeSuspend stores the
 * incoming result and calls processDelayedCalls again with this object, so it carries on from the
 * saved point.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.rensavan.android.lib.api4.auth.AuthenticationManager", f = "AuthenticationManager.kt", l = {137, 138, 141, 142, 144, 145}, m = "processDelayedCalls")
public final class ProcessDelayedCallsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public ProcessDelayedCallsContinuation(AuthenticationManager authenticationManager, Continuation<? super ProcessDelayedCallsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Handing this continuation back lets processDelayedCalls read its saved label, fields and
        // result instead of starting over.
        return AuthenticationManager.processDelayedCalls(this.this$0, null, this);
    }
}
