/*
 * Holds the portfolio screen state and reloads the portfolio summaries. refresh marks the state
 * Idle, clears the snapshot, publishes that state and then asks the PortfolioApi to fetch. The API
 * reports back through RenderStateListener, which writes the returned DataState into the same
 * state object and triggers a full render.
 */
package app.portfolio;

import app.actions.ScopedViewModel;
import domain.PortfolioApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.mvi.MviActions;
import app.state.DataState;
import app.state.PortfoliosSnapshot;
import java.util.Objects;

public final class PortfolioDetailPresenter extends ScopedViewModel<FundTypePortfolioFragment2, PortfolioDetailPresenter, PortfolioScreenState> {
	/**
	 * Source of the portfolio data. refresh gives it a false flag and a new listener on each call.
	 */
	public final PortfolioApi navigator;

	public PortfolioDetailPresenter(PortfolioScreenState state, PortfolioApi navigator) {
		super(state);
		this.navigator = navigator;
	}

	/**
	 * Maps the sign of a value to a label: 2.5 gives "profit" and -1 gives "loss". 0.0, -0.0 and
	 * NaN all fall through to "Neutral", because each of them fails both comparisons.
	 */
	public final String profitLabel(double v) {
		return v > 0.0D ? "profit" : v < 0.0D ? "loss" : "Neutral";
	}

	public final void refresh() {
		PortfolioScreenState state = this.state;
		// A fetch is already running
		if (state.dataState instanceof DataState.Idle) {
			return;
		}
		// Once the state is Idle, a second refresh before the callback replaces it returns early
		// at the check above.
		DataState.Idle<PortfoliosSnapshot> idle = new DataState.Idle<>();
		Objects.requireNonNull(state);
		state.dataState = idle;
		// The snapshot is cleared before setState, so the published state carries no old data
		// while the fetch is pending.
		Object state2 = this.state;
		((PortfolioScreenState)state2).snapshot = null;
		this.setState((PortfolioScreenState) state2);
		// The listener created here is the only path by which the result reaches the state.
		navigator.fetchPortfolioSummaries(false, new RenderStateListener());
	}

	/**
	 * This is an inner class, so when the API calls back it reads and writes the presenter's
	 * current state directly.
	 */
	final class RenderStateListener extends Lambda<Unit> implements Function1<DataState<? extends PortfoliosSnapshot>, Unit> {
		RenderStateListener() {
			super(1);
		}

		@Override
		public Unit invoke(DataState<? extends PortfoliosSnapshot> dataState) {
			DataState dataState2 = dataState;
			Intrinsics.checkNotNullParameter(dataState2, "it");
			PortfolioScreenState state = PortfolioDetailPresenter.this.state;
			Objects.requireNonNull(state);
			Intrinsics.checkNotNullParameter(dataState2, "<set-?>");
			// Replaces the DataState that refresh set, including the Idle marker, with the one
			// reported by the API.
			state.dataState = dataState2;
			MviActions portfolioDetailPresenter = PortfolioDetailPresenter.this;
			// Re-assigns the current state before a full render
			PortfolioScreenState state2 = (PortfolioScreenState) (portfolioDetailPresenter.state = (PortfolioScreenState) portfolioDetailPresenter.state);
			portfolioDetailPresenter.render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state2, portfolioDetailPresenter));
			return Unit.INSTANCE;
		}
	}
}
