/*
 * Creates a component through TrackerFactory.createTracker, passing the context, the label
 * "context" and the context again. It sets the component's spacing to x0 and x12 in
 * updateSpacing's argument order before returning it.
 */
package app.product2;

import android.content.Context;

import app.home.popup.TrackerFactory;
import app.ui.Component;
import app.ui.Spacing;

public final class CreateBarFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public CreateBarFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component createTracker = TrackerFactory.createTracker(context, "context", context);
        createTracker.updateSpacing(Spacing.x0, Spacing.x12);
        return createTracker;
    }
}
