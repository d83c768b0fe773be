/*
 * Process-wide holder for a Context and a debug flag. getContext throws
 * UninitializedPropertyAccessException until context is assigned, so it must be set first.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static boolean debug;

    public static final Context getContext() {
        Context context = AppContext.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }

}
