/*
 * Creates a SimpleProductView for a Context and gives it margins before returning it.
 */
package app.product.screen;

import android.content.Context;

import app.product.ui2.SimpleProductView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBarWithPaddingFactory extends Lambda<SimpleProductView> implements Function1<Context, SimpleProductView> {
    public SearchBarWithPaddingFactory() {
        super(1);
    }


    @Override
    public SimpleProductView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SimpleProductView view = new SimpleProductView(context);
        Spacing x16 = Spacing.x16;
        // Margins are passed as x16, x12, x16, x0, so the first and third are equal and the last
        // is zero.
        view.updateMargins(x16, Spacing.x12, x16, Spacing.x0);
        return view;
    }
}
