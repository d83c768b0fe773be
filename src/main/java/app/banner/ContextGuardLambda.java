/*
 * One-argument function over a Context: invoke passes the context twice, with the string
 * "context", to TrackerFactory.createTracker and returns whatever that call gives back.
 */
package app.banner;

import android.content.Context;
import app.home.popup.TrackerFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextGuardLambda extends Lambda<Object> implements Function1<Context, Object> {

    public ContextGuardLambda() {
        super(1);
    }

    @Override public final Object invoke(Context it) {
        return TrackerFactory.createTracker(it, "context", it);
    }
}
