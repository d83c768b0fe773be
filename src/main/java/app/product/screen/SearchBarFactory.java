/*
 * Creates a SimpleProductView for a Context and applies Spacing.x16 and Spacing.x0 through
 * updateSpacing before returning it. Each call yields a new view with spacing already applied.
 */
package app.product.screen;

import android.content.Context;

import app.product.ui2.SimpleProductView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBarFactory extends Lambda<SimpleProductView> implements Function1<Context, SimpleProductView> {
    public SearchBarFactory() {
        super(1);
    }

    @Override
    public SimpleProductView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SimpleProductView view = new SimpleProductView(context);
        view.updateSpacing(Spacing.x16, Spacing.x0);
        return view;
    }
}
