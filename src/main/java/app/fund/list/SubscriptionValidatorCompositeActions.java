/*
 * Maps a Context to a fresh Component from TrackerFactory with spacing set to Spacing.x0 and
 * Spacing.x12, the same steps as ContextBundleMapper, and returns that component rather than Unit.
 */
package app.fund.list;

import android.content.Context;

import app.home.popup.TrackerFactory;
import app.ui.Component;
import app.ui.Spacing;

public final class SubscriptionValidatorCompositeActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public SubscriptionValidatorCompositeActions() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component component = TrackerFactory.createTracker(context, "context", context);
        component.updateSpacing(Spacing.x0, Spacing.x12);
        return component;
    }
}
