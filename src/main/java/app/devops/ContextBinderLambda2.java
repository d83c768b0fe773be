/*
 * Maps a Context to the result of TrackerFactory.createTracker, passing the context first and last
 * with "context" between.
 */
package app.devops;

import android.content.Context;

public final class ContextBinderLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextBinderLambda2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return TrackerFactory.createTracker(context, "context", context);
    }
}
