/*
 * View factory taking a Context. It creates a TitleBlockView with ContextAddressFactory.instance,
 * applies Spacing.x16 to both spacing arguments, and returns the view.
 */
package app.form;

import android.content.Context;

import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateBuilderFromContext extends Lambda implements Function1 {
    public CreateBuilderFromContext() {
        super(1);
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context, ContextAddressFactory.instance);
        titleBlockView.setSpacing(Spacing.x16, Spacing.x16);
        return titleBlockView;
    }
}
