/*
 * Builds a callout component from a Context for the product switch sheet. The callout comes from
 * ProgressBarFactory, and equal x16 spacing is then applied to it.
 */
package app.nornevo;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.devops.ProgressBarFactory;
import app.feedback.CalloutView;

public final class BottomSheetFactory extends Lambda<CalloutView> implements Function1<Context, CalloutView> {
    public BottomSheetFactory() {
        super(1);
    }

    @Override
    public CalloutView invoke(Context context) {
        Context context2 = context;
        // The context goes in both as the first and the last argument, with the literal "context"
        // between them.
        CalloutView component = ProgressBarFactory.create(context2, "context", context2);
        Spacing spacing = Spacing.x16;
        // The same x16 value is passed for both spacing arguments, so both sides get the same gap.
        component.updateSpacing(spacing, spacing);
        return component;
    }
}
