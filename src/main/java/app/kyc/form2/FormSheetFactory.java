/*
 * Builds a new TitleBlockView for the given context and returns it.
 */
package app.kyc.form2;

import android.content.Context;

import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormSheetFactory extends Lambda implements Function1 {

    public FormSheetFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        // Passes the shared ContextViewFactory.instance to the block, so every title block built
        // here uses the same factory object.
        TitleBlockView titleBlockView = new TitleBlockView(context, ContextViewFactory.instance);
        // Both spacing arguments are Spacing.x16.
        titleBlockView.setSpacing(Spacing.x16, Spacing.x16);
        return titleBlockView;
    }
}
