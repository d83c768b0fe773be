/*
 * Builds a SingleActionView whose button comes from ClientFactoryC, a new SmallButton. It sets
 * margins x16, x12, x16, x0, the same values ClientBuilderFactory uses.
 */
package app.devops;

import android.content.Context;
import app.ui.action.SingleActionView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextClientBuilderB extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(
           context, "context");
        SingleActionView view = new SingleActionView(context, (Function1) ClientFactoryC.INSTANCE);
        // x16 is kept in a local because it fills both the first and the third margin.
        Spacing x16 = Spacing.x16;
        view.setMargins(x16, Spacing.x12, x16, Spacing.x0);
        return view;
    }

    public ContextClientBuilderB() {
       super(1);
    }
}
