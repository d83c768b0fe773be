/*
 * Builds a tracker component for a context and sets its margins to x0, x12, x0 and x16, in the
 * order updateMargins takes them, then returns it as the row's view.
 */
package app.product;

import android.content.Context;
import app.home.popup.TrackerFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchBarStyleFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component createTracker = TrackerFactory.createTracker(context, "context", context);
        Spacing spacing = Spacing.x0;
        createTracker.updateMargins(spacing, Spacing.x12, spacing, Spacing.x16);
        return createTracker;
    }

    public SearchBarStyleFactory() {
        super(1);
    }
}
