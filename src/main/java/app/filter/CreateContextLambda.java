/*
 * Passes the context, as both first and third argument, to TrackerFactory.createTracker with the
 * label "context", and returns that call's result unchanged.
 */
package app.filter;

import android.content.Context;

import app.home.popup.TrackerFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateContextLambda extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TrackerFactory.createTracker(context, "context", context);
    }

    public CreateContextLambda() {
        super(1);
    }
}
