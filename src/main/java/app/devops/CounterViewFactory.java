/*
 * Creates a counter view for a caller that must first null-check its own context.
 */
package app.devops;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import widgets.CounterView;

/**
 * Builds the counter text view that ConfigConstructorRef names, after the null check of the
 * caller's context under the caller's parameter name.
 */
public final class CounterViewFactory {
    private CounterViewFactory() {
    }

    public static CounterView create(Context context, String paramName, Context viewContext) {
        // A null context throws NullPointerException that names paramName. The view itself is
        // built from viewContext, so context is only checked.
        Intrinsics.checkNotNullParameter(context, paramName);
        return new CounterView(viewContext);
    }
}
