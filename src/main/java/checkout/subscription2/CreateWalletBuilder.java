/*
 * Builds a TextBlockView for the given Context with CreateWalletGateway.INSTANCE as its second
 * argument and spacing of x16 and x0. This matches CreateGatewayBuilder's spacing but uses a
 * different second argument.
 */
package checkout.subscription2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateWalletBuilder extends Lambda implements Function1 {

    public CreateWalletBuilder() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        final Component component = new TextBlockView(context, CreateWalletGateway.INSTANCE);
        component.setSpacing(Spacing.x16, Spacing.x0);
        return component;
    }
}
