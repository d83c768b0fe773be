/*
 * Builds a HorizontalMultipleActionView whose buttons come from EventClientFactory, so each button
 * is a new SmallButton. It sets spacing to x16 then x0 and returns the view.
 */
package app.devops;

import android.content.Context;
import actions.HorizontalMultipleActionView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextClientBuilder extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(
           context, "context");
        HorizontalMultipleActionView view = new HorizontalMultipleActionView(context,
           (Function1) EventClientFactory.INSTANCE);
        Spacing large = Spacing.x16;
        Spacing none = Spacing.x0;
        // large and none are local names for Spacing.x16 and Spacing.x0, passed in that order.
        view.setSpacing(large, none);
        return view;
    }

    public ContextClientBuilder() {
       super(1);
    }
}
