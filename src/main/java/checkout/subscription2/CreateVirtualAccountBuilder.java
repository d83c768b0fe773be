/*
 * Builds a TitleBlockView for the given Context, with WalletContextFactory.INSTANCE as its second
 * argument, and returns it after adjusting its margins.
 */
package checkout.subscription2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateVirtualAccountBuilder extends Lambda implements Function1 {

    public CreateVirtualAccountBuilder() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        final TitleBlockView component = new TitleBlockView(context, WalletContextFactory.INSTANCE);
        // Passes x12 for the second and fourth margins and null for the other two, so only those
        // two are given explicitly.
        Component.setMargins$default(component, null, Spacing.x12, null, Spacing.x12, 5, null);
        return component;
    }
}
