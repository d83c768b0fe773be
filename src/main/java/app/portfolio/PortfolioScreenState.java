/*
 * A plain mutable holder for the summary screen: one load state, one cached summary, and two
 * flags. getSummaryState, getSummary and setSummary are just other names for the dataState and
 * snapshot fields, so either name reads or writes the same value. The load state starts as Loading
 * and the summary starts as null.
 */
package app.portfolio;

import app.state.DataState;
import app.state.PortfoliosSnapshot;

/**
 * State of the portfolio summary screen (FundTypePortfolioFragment2): the load state of the
 * portfolio summaries, the summary built from the last success (kept until a refresh clears it),
 * whether trading is shown and whether the amounts are visible.
 */
public final class PortfolioScreenState {
    /** Loading until the first refresh; refresh sets Idle while a fetch runs. */
    public DataState<PortfoliosSnapshot> dataState = new DataState.Loading<>();
    /** The summary shown, built once per load; the presenter clears it on refresh. */
    public PortfolioSummary snapshot;
    /**
     * False until something sets it.
     */
    public boolean enabled;
    /**
     * Starts true, so the amounts are shown until this is turned off.
     */
    public boolean visible = true;

    /** The load state under the name the screen reads it by. */
    public DataState<PortfoliosSnapshot> getSummaryState() {
        return dataState;
    }

    /** The cached summary under the name the screen reads and writes it by. */
    public PortfolioSummary getSummary() {
        return snapshot;
    }

    public void setSummary(PortfolioSummary summary) {
        this.snapshot = summary;
    }
}
