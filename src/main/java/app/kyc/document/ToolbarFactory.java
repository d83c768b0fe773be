/*
 * Builds a CheckboxLabelView for the given Context, with x16 and x8 spacing, and returns it as a
 * Component.
 */
package app.kyc.document;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.dropdown.CheckboxLabelView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarFactory extends Lambda implements Function1 {

    public ToolbarFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "context");
        // A new view is created on every call; nothing is kept between calls.
        Component checkboxLabelView = new CheckboxLabelView(context);
        checkboxLabelView.setSpacing(Spacing.x16, Spacing.x8);
        return checkboxLabelView;
    }
}
