/*
 * Creates a component through CalloutViewFactory.create and sets its margins, with x16 for the
 * first three arguments and x0 for the last, before returning it.
 */
package app.portfolio2;

import android.content.Context;

import app.callout.CalloutViewFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFactoryB extends Lambda implements Function1 {
    public ToolbarFactoryB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context)obj;
        Component createProgressBarView = CalloutViewFactory.create(context, "context", context);
        Spacing spacing = Spacing.x16;
        createProgressBarView.updateMargins(spacing, spacing, spacing, Spacing.x0);
        return createProgressBarView;
    }
}
