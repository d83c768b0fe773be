/*
 * Builds a new TitleBlockView for the given Context, with ContextCreatorFactory.INSTANCE as its
 * second argument, and applies spacing of x16 and x12 through setSpacing. A null Context fails the
 * parameter check before any view is made.
 */
package checkout.subscription2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAlternateWalletBuilder extends Lambda implements Function1 {

    public CreateAlternateWalletBuilder() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        final Component component = new TitleBlockView(context, ContextCreatorFactory.INSTANCE);
        component.setSpacing(Spacing.x16, Spacing.x12);
        return component;
    }
}
