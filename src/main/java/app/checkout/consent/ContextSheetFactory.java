package app.checkout.consent;

import android.content.Context;

import app.information.ComponentFactoryKt;
import app.ui.Component;
import app.ui.Spacing;

/**
 * Builds a component from the context with 16 side margins, no top margin and 12 at the bottom.
 */
public final class ContextSheetFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextSheetFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Component component = ComponentFactoryKt.buildComponent(context, "context", context);
        Spacing x16 = Spacing.x16;
        component.updateMargins(x16, Spacing.x0, x16, Spacing.x12);
        return component;
    }
}
