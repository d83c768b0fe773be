/*
 * A coroutine body that shows a toast. For an Activity context it posts a ToastRunnable through
 * runOnUiThread, but only while the activity is not finishing. Any other context shows the toast
 * at once on the current thread. create builds a fresh copy tied to the given continuation, and
 * invoke builds one and runs its body immediately with Unit.
 */
package com.rensavan.android.lib.core.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.rensavan.android.lib.core.util.DialogUtils$toast$1", f = "DialogUtils.kt", l = {}, m = "invokeSuspend")
public final class ToastSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String message;
    public final int duration;

    public ToastSuspendLambda(Context context, String message, int duration, Continuation<? super ToastSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ToastSuspendLambda toastSuspendLambda = new ToastSuspendLambda(this.context, this.message, this.duration, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        toastSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ToastSuspendLambda(this.context, this.message, this.duration, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows the exception when the incoming result is a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing activity gets no toast, and nothing is reported.
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new ToastRunnable(this.context, this.message, this.duration));
            }
        } else {
            // The toast is made on the calling thread, which therefore needs a Looper.
            Toast.makeText(context, this.message, this.duration).show();
        }
        return Unit.INSTANCE;
    }
}
