/*
 * Builds a Component for the given Context through ProgressBarFactory, sets its spacing, and
 * returns it.
 */
package app.switching.detail;

import android.content.Context;
import app.devops.ProgressBarFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class ChipStyleFactory extends Lambda implements Function1 {
    public ChipStyleFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component createProgressBarView = ProgressBarFactory.createProgressBarView(context, "context", context);
        Spacing spacing = Spacing.x16;
        // The same Spacing value is passed for both arguments, so both sides always get x16.
        createProgressBarView.setSpacing(spacing, spacing);
        return createProgressBarView;
    }
}
