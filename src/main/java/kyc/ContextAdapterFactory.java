/*
 * Builds a SingleActionView for the given Context, passing the shared ContextInjectorFunction
 * instance to its constructor, and returns it as the created view.
 */
package kyc;

import android.content.Context;
import actions.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;

public final class ContextAdapterFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        SingleActionView view = new SingleActionView(context, ContextInjectorFunction.INSTANCE);
        // Spacing is set before the view is returned, so callers receive it already spaced.
        view.setSpacing(Spacing.x16, Spacing.x16);
        return view;
    }

    public ContextAdapterFactory() {
        super(1);
    }
}
