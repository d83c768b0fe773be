/*
 * Given a Context, builds a TitleBlockView using TitleTextViewRef and returns it with its margins
 * set.
 */
package kyc;

import android.content.Context;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import app.filter.TitleTextViewRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextBuilderB extends Lambda implements Function1 {
    public ContextBuilderB() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context, TitleTextViewRef.INSTANCE);
        Spacing spacing = Spacing.x20;
        // The first and third margin arguments share x20; the second gets the larger x48 and the
        // fourth the smaller x8.
        titleBlockView.setMargins(spacing, Spacing.x48, spacing, Spacing.x8);
        return titleBlockView;
    }
}
