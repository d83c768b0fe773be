/*
 * Creates a RoundTaggingView for a Context through TaggingViews.create, sets its layout height to
 * 90 dp converted to pixels, and applies x16 spacing before returning it.
 */
package kyc;

import android.content.Context;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import widgets.RoundTaggingView;

public final class ContextViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        RoundTaggingView view = TaggingViews.create(context, "context", context);
        // The pixel height follows the device density through DpUtils.toPx, so it differs between
        // screens.
        LayoutHelper.setLayoutHeight(26, view, DpUtils.toPx(90));
        Component.applySpacing$default(view, Spacing.x16, null, null, Spacing.x16, 6, null);
        return view;
    }

    public ContextViewFactory() {
        super(1);
    }
}
