/*
 * Creates a CheckboxLabelView for the given context and sets only its fourth margin slot, to
 * Spacing.x12, before returning it.
 */
package app.filter;

import android.content.Context;

import app.dropdown.CheckboxLabelView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateListBuilderFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        CheckboxLabelView checkboxLabelView = new CheckboxLabelView(context);
        Component.setMargins(checkboxLabelView, null, null, null, Spacing.x12, 7, null);
        // Every call builds a separate view, so rows never share one instance.
        return checkboxLabelView;
    }

    public CreateListBuilderFactory() {
        super(1);
    }
}
