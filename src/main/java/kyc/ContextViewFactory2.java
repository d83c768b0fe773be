/*
 * Builds a RoundTaggingView for the given Context, fixes its layout height at 90 dp in pixels, and
 * applies x16 spacing on two sides before returning the view.
 */
package kyc;

import android.content.Context;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import widgets.RoundTaggingView;

public final class ContextViewFactory2 extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        RoundTaggingView view = TaggingViews.create(context, "context", context);
        // DpUtils.toPx turns the 90 dp height into pixels for the current display density.
        LayoutHelper.setLayoutHeight(26, view, DpUtils.toPx(90));
        Component.applySpacing$default(view, Spacing.x16, null, null, Spacing.x16, 6, null);
        return view;
    }

    public ContextViewFactory2() {
        super(1);
    }
}
