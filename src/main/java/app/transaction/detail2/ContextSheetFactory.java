/*
 * Builds the title block view for a list item from a Context, using the TitleTextViewRef style
 * reference.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.block.TitleBlockView;
import app.ui.Component;
import app.ui.Spacing;
import app.filter.TitleTextViewRef;

public final class ContextSheetFactory extends Lambda<TitleBlockView> implements Function1<Context, TitleBlockView> {

    public ContextSheetFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final TitleBlockView invoke(Context obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context, TitleTextViewRef.INSTANCE);
        // Mask 7 sets the low three bits, so the first three margins keep their defaults and only
        // the fourth is given explicitly, as Spacing.x16.
        Component.applyMargin$default(titleBlockView, null, null, null, Spacing.x16, 7, null);
        return titleBlockView;
    }
}
