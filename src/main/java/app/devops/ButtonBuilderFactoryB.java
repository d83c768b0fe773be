/*
 * Builds a TitleBlockView for the given Context, wired to ContextToClientFactory.INSTANCE, sets
 * its spacing to x16 and x8, and returns it as a Component. An argument that is not a Context
 * fails the cast.
 */
package app.devops;

import android.content.Context;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;

public final class ButtonBuilderFactoryB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ButtonBuilderFactoryB() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Component titleBlockView = new TitleBlockView(context, ContextToClientFactory.INSTANCE);
        titleBlockView.setSpacing(Spacing.x16, Spacing.x8);
        return titleBlockView;
    }
}
