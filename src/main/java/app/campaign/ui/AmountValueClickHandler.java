/*
 * Callback of arity one that, once invoked with a non-null component, applies the amount label
 * state held in a PortfolioItemView.State to that view's amount field. The component argument is
 * only null-checked and is otherwise unused.
 */
package app.campaign.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulComponent;

public final class AmountValueClickHandler extends Lambda implements Function1 {
    public final PortfolioItemView view;
    public final PortfolioItemView.State state;

    public AmountValueClickHandler(PortfolioItemView view,
    PortfolioItemView.State state) {
        super(1);
        this.view = view;
        this.state = state;
    }

    public final void invoke(StatefulComponent component) {
        Intrinsics.checkNotNullParameter(component, "it");
        this.view.amountValue.setState(this.state.amountValueState);
    }

    /**
     * This generic Function1 entry casts its argument, so a value that is not a StatefulComponent
     * throws ClassCastException. It always returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((StatefulComponent)obj);
        return kotlin.Unit.INSTANCE;
    }
}
