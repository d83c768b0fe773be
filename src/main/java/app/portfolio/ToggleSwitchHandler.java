/*
 * Click handler that flips the selected flag of the presenter's current summary item and hands the
 * same state object back to setState, which reverses the header's expanded value.
 */
package app.portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleSwitchHandler extends Lambda implements Function1 {

    public final FundTypePortfolioFragment host;

    public ToggleSwitchHandler(FundTypePortfolioFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        final PortfolioPresenter presenter = (PortfolioPresenter) this.host.getPresenter();
        FundTypeState oldState = presenter.state;
        PortfolioItemData summary = oldState.summary;
        // A null summary skips the flip, but setState is still called with the unchanged state.
        if (summary != null) {
            summary.selected = !summary.selected;
        }
        presenter.setState(oldState);
        return Unit.INSTANCE;
    }
}
