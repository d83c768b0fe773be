/*
 * Creates a RoundTaggingView for a Context, applies a title through BuilderHelper's
 * default-argument helper, and sets x16 insets on it.
 */
package kyc;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;
import widgets.RoundTaggingView;

public final class FooterViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        RoundTaggingView view = TaggingViews.create(context, "context", context);
        // The title call passes null for its optional arguments.
        BuilderHelper.applyTitle$default(56, view, null, 1, null);
        view.setInsets(Spacing.x16, Spacing.x16);
        return view;
    }

    public FooterViewFactory() {
        super(1);
    }
}
