/*
 * Creates a PortfolioPendingView for the given Context and returns it on demand. Its margins are
 * x16, x0, x16 and x16 in updateMargins argument order.
 */
package app.portfolio;

import android.content.Context;

import app.portfolio3.PortfolioPendingView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FundBuilderFactory extends Lambda implements Function1 {

    public FundBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        final Component view = new PortfolioPendingView(context);
        view.updateMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x16);
        return view;
    }
}
