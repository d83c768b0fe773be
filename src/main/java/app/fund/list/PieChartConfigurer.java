/*
 * Builds a view from an Android Context through CalloutViewFactory, applies Spacing.x16 and
 * Spacing.x0 with updateSpacing, and returns it as the factory result.
 */
package app.fund.list;

import android.content.Context;
import app.callout.CalloutViewFactory;
import app.ui.Component;
import app.ui.Spacing;

public final class PieChartConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public PieChartConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Component progressBarView = CalloutViewFactory.create(context, "context", context);
        Spacing spacing16 = Spacing.x16;
        Spacing spacing0 = Spacing.x0;
        // The two values reach updateSpacing in this order, x16 then x0, before the view is handed
        // back.
        progressBarView.updateSpacing(spacing16, spacing0);
        return progressBarView;
    }
}
