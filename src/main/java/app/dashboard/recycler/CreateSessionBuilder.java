/*
 * Factory function that builds a progress bar Component for a Context through ProgressBarFactory
 * and sets both of its spacing values to Spacing.x16.
 */
package app.dashboard.recycler;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.devops.ProgressBarFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

public final class CreateSessionBuilder extends Lambda implements Function1 {
    public CreateSessionBuilder() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Context context = (Context) o;
        Component component = ProgressBarFactory.createProgressBarView(context, "context", context);
        Spacing spacing = Spacing.x16;
        // Spacing is applied before the component is returned, so callers receive it already
        // spaced on both sides.
        component.updateSpacing(spacing, spacing);
        return component;
    }
}
