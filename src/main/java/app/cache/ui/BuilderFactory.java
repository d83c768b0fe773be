/*
 * Builds a progress bar Component for the given Context through ProgressBarFactory. Before
 * returning it, it passes Spacing.x16 for the first three margin arguments of updateMargins and
 * Spacing.x0 for the last.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.devops.ProgressBarFactory;
import kotlin.jvm.functions.Function1;
import app.ui.Component;
import app.ui.Spacing;

public final class BuilderFactory extends Lambda implements Function1 {

    public BuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component build = ProgressBarFactory.createProgressBarView(context, "context", context);
        Spacing spacing = Spacing.x16;
        build.updateMargins(spacing, spacing, spacing, Spacing.x0);
        return build;
    }
}
