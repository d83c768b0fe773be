/*
 * Builds a TitleBlockView for a non-null Context, passing TitleTextViewRef.INSTANCE to its
 * constructor. It sets spacing x16 and x0 before returning, and every call yields a new view.
 */
package welrono;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.block.TitleBlockView;
import app.filter.TitleTextViewRef;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetFactory extends Lambda implements Function1 {

    public BottomSheetFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Component titleBlockView = new TitleBlockView(context, TitleTextViewRef.INSTANCE);
        titleBlockView.setSpacing(Spacing.x16, Spacing.x0);
        return titleBlockView;
    }
}
