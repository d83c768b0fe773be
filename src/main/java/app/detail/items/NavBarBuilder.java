package app.detail.items;

import android.content.Context;

import app.devops.ProgressBarFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a progress-bar component with x16 spacing on both sides.
 */
public final class NavBarBuilder extends Lambda implements Function1 {
    public NavBarBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        var context = (Context) arg;
        Component component = ProgressBarFactory.createProgressBarView(context, "context", context);
        var spacing = Spacing.x16;

        // The same value goes to both spacing arguments.
        component.setSpacing(spacing, spacing);
        return component;
    }
}
