package app.devops;

import android.content.Context;
import app.ui.navigation.NavBar;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerFactory {

    // Null-checks the first context under the given parameter name, then builds the bar on the second one.
    public static final NavBar createTracker(Context context, String paramName, Context barContext) {
        // The null check reports the caller's parameter name, so a failure names the caller's
        // argument, not this method's.
        Intrinsics.checkNotNullParameter(
           context, paramName);
        return new NavBar(barContext);
    }

    /** The same bar under the name the layout factories call. */
    public static final NavBar create(Context context, String paramName, Context barContext) {
        return createTracker(context, paramName, barContext);
    }
}
