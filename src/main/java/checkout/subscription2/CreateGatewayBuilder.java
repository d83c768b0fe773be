/*
 * Builds a TextBlockView for the given Context, with ContextFactoryN3.INSTANCE as its second
 * argument, and spacing of x16 and x0. A fresh component is returned on each call, after a null
 * check on the Context.
 */
package checkout.subscription2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateGatewayBuilder extends Lambda implements Function1 {

    public CreateGatewayBuilder() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        final Component component = new TextBlockView(context, ContextFactoryN3.INSTANCE);
        component.setSpacing(Spacing.x16, Spacing.x0);
        return component;
    }
}
