/*
 * Maps a Context to a new Component from TrackerFactory, sets its spacing to Spacing.x0 and
 * Spacing.x12, and returns that component, so each call yields a fresh one.
 */
package app.fund.list;

import android.content.Context;

import app.home.popup.TrackerFactory;
import app.ui.Component;
import app.ui.Spacing;

public final class ContextBundleMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ContextBundleMapper() {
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
