/*
 * Pairs a portfolios summary with a timestamp; serializing it fails unless the summaries object is
 * serializable too.
 */
package app.state;

import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries;

import java.io.Serializable;

public final class PortfoliosSnapshot implements Serializable {
    public final BmoneyPortfoliosSummaries summaries;
    public final long timestamp;

    public PortfoliosSnapshot(BmoneyPortfoliosSummaries bmoneyPortfoliosSummaries, long timestamp) {
        this.summaries = bmoneyPortfoliosSummaries;
        this.timestamp = timestamp;
    }
}
