/*
 * Callback of arity one that applies the state's profitValueState, including any colour
 * ProfitLabelClickHandler set, to the view's profit value child. The component argument is only
 * null-checked.
 */
package app.campaign.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulComponent;

public final class ProfitValueClickHandler extends Lambda implements Function1 {
    public final PortfolioItemView view;
    public final PortfolioItemView.State state;

    public ProfitValueClickHandler(PortfolioItemView view,
    PortfolioItemView.State state) {
        super(1);
        this.view = view;
        this.state = state;
    }

    public final void invoke(StatefulComponent component) {
        Intrinsics.checkNotNullParameter(component, "it");
        this.view.profitValue.setState(this.state.profitValueState);
    }

    /**
     * Casts its argument, so a non-StatefulComponent throws ClassCastException. It returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((StatefulComponent)obj);
        return kotlin.Unit.INSTANCE;
    }
}
