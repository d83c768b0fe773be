/*
 * Builds a NavBar for a context through TrackerFactory.createTracker. That call null-checks the
 * context under the name "context", then builds the bar on it.
 */
package app.devops;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackerContextFactoryB extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        return TrackerFactory.createTracker(context, "context", context);
    }

    public TrackerContextFactoryB() {
       super(1);
    }
}
