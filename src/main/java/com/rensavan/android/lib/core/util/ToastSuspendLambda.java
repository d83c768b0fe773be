package com.rensavan.android.lib.core.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import fk.d_2;
import hk.e_2;
import hk.h_2;
import kotlin.n_2;
import lk.p_2;

/**
 * This is the coroutine body behind DialogUtils.toast.
 */
@e_2(c = "com.rensavan.android.lib.core.util.DialogUtils$toast$1", f = "DialogUtils.kt", l = {}, m = "invokeSuspend")
public final class ToastSuspendLambda extends h_2 implements p_2 {
    public final Context context;
    public final String message;
    public final int duration;

    public ToastSuspendLambda(Context context, String message, int duration, d_2<? super ToastSuspendLambda> continuation) {
        super(2, (d_2) continuation);
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        // Invoking the lambda builds a fresh instance and runs it right away with Unit.
        ToastSuspendLambda toastSuspendLambda = new ToastSuspendLambda(this.context, this.message, this.duration, (d_2) continuation);
        n_2 unit = n_2.a;
        toastSuspendLambda.r(unit);
        return unit;
    }

    @Override
    public final d_2<n_2> m(Object obj, d_2<?> continuation) {
        return (d_2<n_2>) (d_2) new ToastSuspendLambda(this.context, this.message, this.duration, (d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        fc.b_2.V(obj);
        Context context = this.context;
        // When the context is an Activity, the toast is posted to its UI thread and skipped if the
        // activity is finishing. Other contexts show the toast directly on the current thread.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new ToastRunnable(this.context, this.message, this.duration));
            }
        } else {
            Toast.makeText(context, this.message, this.duration).show();
        }
        return n_2.a;
    }
}
