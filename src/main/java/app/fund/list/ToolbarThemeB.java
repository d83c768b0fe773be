/*
 * Creates a tracker component for the given context and sets its spacing, with Spacing.x0 as the
 * first argument and Spacing.x12 as the second, the reverse of ToolbarThemeA's order.
 */
package app.fund.list;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.home.popup.TrackerFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

/**
 * Stateless, so each invocation returns a new component.
 */
public final class ToolbarThemeB extends Lambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component component = TrackerFactory.createTracker(context, "context", context);
        Spacing spacing = Spacing.x12;
        component.updateSpacing(Spacing.x0, spacing);
        return component;
    }

    public ToolbarThemeB() {
        super(1);
    }
}
