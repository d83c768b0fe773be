/*
 * Builds a new TitleBlockView from the given Context on each call. Its content comes from
 * QuestionViewFactory.instance, Spacing.x16 is set for both spacing values, and the view is
 * returned as a Component.
 */
package app.kyc.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;

public final /* synthetic */ class ListBuilder extends Lambda implements Function1 {
    public ListBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before the view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        Component component = new TitleBlockView(context, QuestionViewFactory.instance);
        Spacing spacing = Spacing.x16;
        component.setSpacing(spacing, spacing);
        return component;
    }
}
