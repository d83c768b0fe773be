/*
 * Callback of arity one that fills the title and action-button texts of a PortfolioItemView.State
 * from string resources, then applies only the button state to the view. The component argument is
 * only null-checked.
 */
package app.campaign.ui;

import com.quadenex.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulComponent;

public final class KycActionClickHandler extends Lambda implements Function1 {
    public final PortfolioItemView.State state;
    public final PortfolioItemView view;

    public KycActionClickHandler(PortfolioItemView.State state,
    PortfolioItemView portfolioItemView) {
        super(1);
        this.state = state;
        this.view = portfolioItemView;
    }

    public final void invoke(StatefulComponent component) {
        Intrinsics.checkNotNullParameter(component, "it");
        // Each string is resolved through the Context of the child view that will show it.
        String string = this.view.titleLabel.getContentView().getContext().getString(R.string.homeScreen_kyc_label_text);
        this.state.titleState.text = string;
        String string2 = this.view.actionButton.getView().getContext().getString(R.string.homeScreen_kyc_button_action);
        this.state.actionState.text = string2;
        // Only the action button is re-rendered here. The title text written above reaches the
        // screen only when titleState is next applied to titleLabel, and this callback does not do
        // that.
        this.view.actionButton.setState(this.state.actionState);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((StatefulComponent)obj);
        return kotlin.Unit.INSTANCE;
    }
}
