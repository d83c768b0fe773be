/*
 * Builds a new VerticalMultipleActionView from the given Context on each call. Its items come from
 * SecondaryActionFactory.instance, Spacing.x16 is set for both spacing values, and the view is
 * returned as a Component.
 */
package app.kyc.ui;

import android.content.Context;
import actions.VerticalMultipleActionView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;

public final /* synthetic */ class ContextCardBuilder extends Lambda implements Function1 {
    public ContextCardBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before any view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        Component component = new VerticalMultipleActionView(context, SecondaryActionFactory.instance);
        Spacing spacing = Spacing.x16;
        component.setSpacing(spacing, spacing);
        return component;
    }
}
