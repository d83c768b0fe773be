/*
 * Inverts the visible flag on the detail presenter's current state in place, then passes that same
 * object to setState. The argument is ignored, and each call undoes the previous one.
 */
package app.portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleVisibilityHandler extends Lambda implements Function1 {

    public final FundTypePortfolioFragment2 host;

    public ToggleVisibilityHandler(FundTypePortfolioFragment2 host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        final PortfolioDetailPresenter presenter = (PortfolioDetailPresenter) this.host.getPresenter();
        final PortfolioScreenState oldState = presenter.state;
        oldState.visible = !oldState.visible;
        presenter.setState(oldState);
        return Unit.INSTANCE;
    }
}
