/*
 * Creates a SearchTooltipView for a Context and applies Spacing.x16 and Spacing.x0 through
 * updateSpacing. SearchTooltipBinder fills the state of such a view.
 */
package app.product.screen;

import android.content.Context;

import app.product.ui2.SearchTooltipView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSearchBarFactory extends Lambda<SearchTooltipView> implements Function1<Context, SearchTooltipView> {
    public TextSearchBarFactory() {
        super(1);
    }

    @Override
    public SearchTooltipView invoke(Context context) {
        // Throws on a null context before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        SearchTooltipView view = new SearchTooltipView(context);
        view.updateSpacing(Spacing.x16, Spacing.x0);
        return view;
    }
}
