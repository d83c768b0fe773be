/*
 * Creates a component for the given Context through TrackerFactory.createTracker, then sets its
 * spacing to Spacing.x0 and Spacing.x16 before returning it.
 */
package app.switching;

import android.content.Context;

import app.home.popup.TrackerFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFactory extends Lambda implements Function1 {

    public ToolbarFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component component = TrackerFactory.createTracker(context, "context", context);
        component.setSpacing(Spacing.x0, Spacing.x16);
        return component;
    }
}
