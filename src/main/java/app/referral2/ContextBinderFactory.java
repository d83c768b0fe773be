/*
 * Function object used as a view factory. Each invoke builds a fresh IllustrationView from its
 * Context argument, so no view is shared between calls.
 */
package app.referral2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.illustration.IllustrationView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates an IllustrationView for the given non-null context.
 */
public final class ContextBinderFactory extends Lambda implements Function1 {

    public ContextBinderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // Null is rejected before the constructor runs.
        Intrinsics.checkNotNullParameter(context, "context");
        return new IllustrationView(context);
    }
}
