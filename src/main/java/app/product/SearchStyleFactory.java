/*
 * Creates a callout component for a context and sets its spacing to x16 and x0, in the order
 * updateSpacing takes them, then returns it.
 */
package app.product;

import android.content.Context;
import app.callout.CalloutViewFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchStyleFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component createProgressBarView = CalloutViewFactory.create(context, "context", context);
        createProgressBarView.updateSpacing(Spacing.x16, Spacing.x0);
        return createProgressBarView;
    }

    public SearchStyleFactory() {
        super(1);
    }
}
