/*
 * Callback that stores an incoming DataState as the summary of the presenter's current
 * PortfolioModel, then sets that same model as the presenter's state again.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.state.DataState;

public final class PortfolioBuyHandler extends Lambda<Unit> implements Function1<DataState, Unit> {
    public final PortfolioPresenter<PortfolioModel> $presenter;

    public PortfolioBuyHandler(PortfolioPresenter<PortfolioModel> portfolioPresenter) {
        super(1);
        this.$presenter = portfolioPresenter;
    }

    @Override
    public Unit invoke(DataState dataState) {
        Intrinsics.checkNotNullParameter(dataState, "it");
        // This mutates the existing model object in place. No new model is built.
        PortfolioPresenter.stateOf(this.$presenter).setSummary(dataState);
        PortfolioPresenter<PortfolioModel> portfolioPresenter = this.$presenter;
        // Passing the same object to setState is what makes the setter run after the mutation.
        // Without it, only the object changes and setState is never called.
        portfolioPresenter.setState(PortfolioPresenter.stateOf(portfolioPresenter));
        return Unit.INSTANCE;
    }
}
