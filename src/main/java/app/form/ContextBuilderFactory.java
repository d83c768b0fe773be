/*
 * Creates a TitleBlockView for a given Context, built with TitleTextViewRef, sets its spacing and
 * returns it as a Component; each call makes a new view.
 */
package app.form;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.block.TitleBlockView;
import app.filter.TitleTextViewRef;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.internal.Intrinsics;

public final class ContextBuilderFactory extends Lambda implements Function1 {
    public ContextBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Component titleBlockView = new TitleBlockView(context, TitleTextViewRef.INSTANCE);
        Spacing spacing = Spacing.x16;
        // The single Spacing.x16 value is passed for both setSpacing arguments.
        titleBlockView.setSpacing(spacing, spacing);
        return titleBlockView;
    }
}
