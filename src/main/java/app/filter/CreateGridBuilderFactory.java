/*
 * Creates a TitleBlockView that uses TitleTextViewRef for its text view. It then calls setMargins
 * with Spacing.x12 in the second slot and Spacing.x2 in the fourth, leaving the first and third
 * null.
 */
package app.filter;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateGridBuilderFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context, TitleTextViewRef.INSTANCE);
        Component.setMargins(titleBlockView, null, Spacing.x12, null, Spacing.x2, 5, null);
        // A separate view is made for each call.
        return titleBlockView;
    }

    public CreateGridBuilderFactory() {
        super(1);
    }
}
