/*
 * Builds a TitleBlockView for the context using PortfolioFactory.INSTANCE, the StepperView
 * constructor reference. It then sets spacing to x16 and x0 and returns the view as a Component.
 */
package app.portfolio2;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFactory extends Lambda implements Function1 {
    public ToolbarFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context)obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Component build = new TitleBlockView(context, PortfolioFactory.INSTANCE);
        build.setSpacing(Spacing.x16, Spacing.x0);
        return build;
    }
}
