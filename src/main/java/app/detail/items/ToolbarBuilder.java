/*
 * Factory that makes a callout Component for the given Context with CalloutViewFactory, gives both
 * spacing arguments the value Spacing.x16, and returns it ready to place.
 */
package app.detail.items;

import android.content.Context;

import app.callout.CalloutViewFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarBuilder extends Lambda<Component> implements Function1<Context, Component> {
    public ToolbarBuilder() {
        super(1);
    }

    @Override
    public Component invoke(Context arg) {
        var context = (Context) arg;
        Component component = CalloutViewFactory.create(context, "context", context);
        // One spacing value serves both arguments of setSpacing.
        var spacing = Spacing.x16;

        component.setSpacing(spacing, spacing);
        return component;
    }
}
