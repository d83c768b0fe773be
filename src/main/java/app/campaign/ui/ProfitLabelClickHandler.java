/*
 * Callback of arity one that sets the profit label text from a string resource and chooses the
 * profit value's colour by looking up the state's trend in ProfitLossColors.secondaryTextColors.
 * It then applies the label state to the view.
 */
package app.campaign.ui;

import com.quadenex.android.R;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.portfolio3.ProfitLossColors;
import app.ui.StatefulComponent;

public final class ProfitLabelClickHandler extends Lambda implements Function1 {
    public final PortfolioItemView.State state;
    public final PortfolioItemView view;

    public ProfitLabelClickHandler(PortfolioItemView.State state, PortfolioItemView principal) {
        super(1);
        this.state = state;
        this.view = principal;
    }

    public final void invoke(StatefulComponent component) {
        Intrinsics.checkNotNullParameter(component, "it");
        this.state.profitLabelState.text = this.view.profitLabel.getContentView().getContext().getString(R.string.home_label_profit);
        Map map = ProfitLossColors.secondaryTextColors;
        // When the map has no entry for trend, num is null and profitValueState keeps its current
        // textColor.
        Integer num = (Integer)map.get(this.state.trend);
        if (num != null) {
            this.state.profitValueState.textColor = num.intValue();
        }
        // Only the label is re-rendered here. The colour set on profitValueState shows once
        // ProfitValueClickHandler applies that state to profitValue.
        this.view.profitLabel.setState(this.state.profitLabelState);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((StatefulComponent)obj);
        return kotlin.Unit.INSTANCE;
    }
}
