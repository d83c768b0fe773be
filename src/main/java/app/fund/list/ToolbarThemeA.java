/*
 * Creates a callout component for the given context and sets its spacing, with Spacing.x16 as the
 * first argument and Spacing.x0 as the second.
 */
package app.fund.list;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.callout.CalloutViewFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

/**
 * Stateless, so each invocation returns a new component.
 */
public final class ToolbarThemeA extends Lambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component component = CalloutViewFactory.create(context, "context", context);
        component.updateSpacing(Spacing.x16, Spacing.x0);
        return component;
    }

    public ToolbarThemeA() {
        super(1);
    }
}
