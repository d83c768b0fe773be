/*
 * Callback of arity one that sets the currency label text from a string resource and applies
 * rupiahState to the view's label. The component argument is only null-checked.
 */
package app.campaign.ui;

import com.quadenex.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulComponent;

public final class RupiahLabelClickHandler extends Lambda implements Function1 {
    public final PortfolioItemView.State state;
    public final PortfolioItemView view;
    public RupiahLabelClickHandler(PortfolioItemView.State state,
    PortfolioItemView portfolioItemView) {
        super(1);
        this.state = state;
        this.view = portfolioItemView;
    }

    public final void invoke(StatefulComponent component) {
        Intrinsics.checkNotNullParameter(component, "it");
        // The string is resolved through the label's own Context. The text is written into the
        // shared State, so it stays there for later renders.
        String string = this.view.rupiahLabel.getContentView().getContext().getString(R.string.label_rupiah);
        this.state.rupiahState.text = string;
        this.view.rupiahLabel.setState(this.state.rupiahState);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((StatefulComponent)obj);
        return kotlin.Unit.INSTANCE;
    }
}
