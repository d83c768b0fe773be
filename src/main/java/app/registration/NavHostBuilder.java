/*
 * Builds a progress bar component for the given Android context and returns it. It sets x16
 * spacing on the first three margin arguments and x0 on the last one.
 */
package app.registration;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.devops.ProgressBarFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

public final class NavHostBuilder extends Lambda implements Function1 {

    public NavHostBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component createProgressBarView = ProgressBarFactory.createProgressBarView(context, "context", context);
        Spacing spacing = Spacing.x16;
        createProgressBarView.updateMargins(spacing, spacing, spacing, Spacing.x0);
        return createProgressBarView;
    }
}
