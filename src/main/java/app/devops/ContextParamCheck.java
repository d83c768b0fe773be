/*
 * Makes a tracker for the Context passed to invoke, by handing it and the label "context" to
 * TrackerFactory.createTracker, and returns the result unchanged.
 */
package app.devops;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextParamCheck extends Lambda implements Function1 {

    public ContextParamCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TrackerFactory.createTracker(context, "context", context);
    }

}
