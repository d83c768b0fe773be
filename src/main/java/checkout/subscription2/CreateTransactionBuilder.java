/*
 * Builds a SelectionItemView for the given Context and adjusts its margins through updateMargins
 * with x16, x0, x16 and x12, where the other builders call setMargins or setSpacing. The component
 * is returned after the Context null check.
 */
package checkout.subscription2;

import android.content.Context;
import app.checkout.view.SelectionItemView;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTransactionBuilder extends Lambda implements Function1 {

    public CreateTransactionBuilder() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        final Component component = new SelectionItemView(context);
        component.updateMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x12);
        return component;
    }
}
