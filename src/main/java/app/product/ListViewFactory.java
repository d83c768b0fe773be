/*
 * Creates a new SingleActionView for a Context on each call, giving it ContextFactory.INSTANCE as
 * the factory for its inner view.
 */
package app.product;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails here, before the view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new SingleActionView(context, ContextFactory.INSTANCE);
    }

    public ListViewFactory() {
        super(1);
    }
}
