/*
 * Creates a new LoadingView for the given Context on each call.
 */
package app.product;

import android.content.Context;

import app.product.ui.LoadingView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails the parameter check first.
        Intrinsics.checkNotNullParameter(context, "context");
        return new LoadingView(context);
    }

    public HeaderViewFactory() {
        super(1);
    }
}
