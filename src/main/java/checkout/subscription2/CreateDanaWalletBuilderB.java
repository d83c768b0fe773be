/*
 * Builds a VerticalMultipleActionView for the given Context, passing
 * CreditContextFactory.INSTANCE, and applies margins of x16, x24, x16 and x16. A null Context
 * fails the parameter check before any view is made.
 */
package checkout.subscription2;

import android.content.Context;
import actions.VerticalMultipleActionView;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDanaWalletBuilderB extends Lambda implements Function1 {

    public CreateDanaWalletBuilderB() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        final Component component = new VerticalMultipleActionView(context, CreditContextFactory.INSTANCE);
        component.setMargins(Spacing.x16, Spacing.x24, Spacing.x16, Spacing.x16);
        return component;
    }
}
