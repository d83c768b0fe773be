/*
 * Builds a HorizontalMultipleActionView for the given Context, handing it
 * ExpandableListFactory.INSTANCE, the SmallButton constructor reference. It then sets spacing x16
 * and x0 and returns the view as a Component.
 */
package app.devops;

import android.content.Context;
import app.ui.Component;
import app.ui.Spacing;
import actions.HorizontalMultipleActionView;

public final class ThemedBuilderFactoryB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ThemedBuilderFactoryB() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Component horizontalMultipleActionView = new HorizontalMultipleActionView(context, ExpandableListFactory.INSTANCE);
        horizontalMultipleActionView.setSpacing(Spacing.x16, Spacing.x0);
        return horizontalMultipleActionView;
    }
}
