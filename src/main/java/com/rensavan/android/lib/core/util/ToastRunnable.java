/*
 * A Runnable that shows a Toast with the stored context, message and duration when it runs. The
 * two-argument constructor uses Toast.LENGTH_SHORT. ToastSuspendLambda posts it with runOnUiThread
 * so that the toast is created on the main thread.
 */
package com.rensavan.android.lib.core.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int duration;

    public ToastRunnable(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    public ToastRunnable(String message, Context context) {
        this(context, message, Toast.LENGTH_SHORT);
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, duration).show();
    }
}
