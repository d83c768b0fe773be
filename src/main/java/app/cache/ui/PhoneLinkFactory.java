/*
 * Creates a progress bar component for a Context through ProgressBarFactory and applies
 * Spacing.x16 to both spacing values before returning it.
 */
package app.cache.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.devops.ProgressBarFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;

public final class PhoneLinkFactory extends Lambda implements Function1 {

    public PhoneLinkFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component progressBarFactory = ProgressBarFactory.createProgressBarView(context, "context", context);
        // One Spacing value feeds both arguments, so changing it changes both.
        Spacing spacing = Spacing.x16;
        progressBarFactory.updateSpacing(spacing, spacing);
        return progressBarFactory;
    }
}
