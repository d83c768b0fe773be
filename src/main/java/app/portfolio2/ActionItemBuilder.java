/*
 * Fills in the state of the single action button on the portfolio linking sheet, choosing its
 * label and its click behaviour from where the sheet was opened.
 */
package app.portfolio2;

import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionItemBuilder extends Lambda implements Function1 {
    public final PortfolioState state;
    public final PortfolioLinkingFragment fragment;

    public ActionItemBuilder(PortfolioState portfolioState, PortfolioLinkingFragment portfolioLinkingFragment) {
        super(1);
        this.state = portfolioState;
        this.fragment = portfolioLinkingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleActionView.SingleActionState newItem = (SingleActionView.SingleActionState)obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // The null-safe comparison reads source when invoke runs. With the default empty source,
        // the continue branch is taken.
        boolean d = Intrinsics.areEqual(this.state.source, "sourcePortfolioSummaryScreen");
        PortfolioLinkingFragment portfolioLinkingFragment = this.fragment;
        if (d) {
            newItem.title = portfolioLinkingFragment.getString(R.string.action_button_i_understand);
            // When the sheet comes from the portfolio summary screen, the button only acknowledges
            // and closes the sheet.
            newItem.action = new CloseClickHandler(portfolioLinkingFragment);
        } else {
            // Otherwise the handler receives the item itself, so it can set the item's loading
            // flag when tapped.
            newItem.action = new ContinueClickHandler(newItem, this.state, portfolioLinkingFragment);
            newItem.title = portfolioLinkingFragment.getString(R.string.action_continue);
        }
        return Unit.INSTANCE;
    }
}
