/*
 * Builds a SingleActionView for the given Context with CreateTransactionConfig.INSTANCE as its
 * second argument. It then sets margins of x16, x24, x16 and x16, in the order that setMargins
 * takes them.
 */
package checkout.subscription2;

import android.content.Context;
import actions.SingleActionView;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateConfiguredWalletBuilder extends Lambda implements Function1 {

    public CreateConfiguredWalletBuilder() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        final Component component = new SingleActionView(context, CreateTransactionConfig.INSTANCE);
        component.setMargins(Spacing.x16, Spacing.x24, Spacing.x16, Spacing.x16);
        return component;
    }
}
