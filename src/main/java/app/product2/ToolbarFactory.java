/*
 * Builds a card component for a Context through CardFactoryKt, sets its spacing to Spacing.x16 and
 * Spacing.x0, and returns it.
 */
package app.product2;

import android.content.Context;

import app.information.CardFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFactory extends Lambda implements Function1 {

    public ToolbarFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Component component = CardFactoryKt.buildCard(context, "context", context);
        component.updateSpacing(Spacing.x16, Spacing.x0);
        return component;
    }
}
