/*
 * Creates a text view for the given context, applies a title style through the generated
 * default-argument helper, and sets margins of x16, x12 and x16 before returning the view.
 */
package app.registration;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.dialog.ColorSwatchView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kyc.BuilderHelper;
import kyc.ContextFactory;

public final class NavHostFactory extends Lambda implements Function1 {

    public NavHostFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        ColorSwatchView createTextView = ContextFactory.create(context, "context", context);
        BuilderHelper.applyTitle$default(26, createTextView, null, 1, null);
        Spacing spacing = Spacing.x16;
        // The mask 8 marks the fourth margin argument as omitted, so that margin takes its
        // declared default rather than the null passed here.
        Component.updateMargins$default(createTextView, spacing, Spacing.x12, spacing, null, 8, null);
        return createTextView;
    }
}
