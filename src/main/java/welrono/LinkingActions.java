/*
 * A scoped presenter holding a PortfolioState and the two use-case fields its screen fills in.
 * Both updateState overloads end in setState; the block overload first computes the next state
 * from the current one.
 */
package welrono;

import app.actions.ScopedViewModel;
import domain.BukareksaRegistrationKycDataUseCase;
import domain.KycUsingBukareksaUseCase;
import kotlin.jvm.functions.Function1;

/**
 * Presenter of the partner-account linking sheet. Its screen hands it the two use cases from the
 * KYC subcomponent: dataSource fetches the partner's registration KYC data, resourceProvider
 * registers the investor with that data.
 */
public final class LinkingActions extends ScopedViewModel<WelroNoLinkingFragment, LinkingActions, PortfolioState> {
    public BukareksaRegistrationKycDataUseCase dataSource;
    public KycUsingBukareksaUseCase resourceProvider;

    public LinkingActions(PortfolioState state) {
        super(state);
    }

    /** Publishes the state again, so that the sheet renders it. */
    public final void updateState(PortfolioState state) {
        setState(state);
    }

    /** Publishes the state that the block returns for the current one. */
    public final void updateState(Function1<? super PortfolioState, ? extends PortfolioState> block) {
        // Reads this.state at call time and runs the block synchronously, so the block sees the
        // state as it is now.
        setState(block.invoke(this.state));
    }
}
