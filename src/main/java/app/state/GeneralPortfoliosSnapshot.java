/*
 * Pairs a general portfolios summary with a timestamp; Java serialization of it succeeds only if
 * the summaries object is itself serializable.
 */
package app.state;

import com.quadenex.android.lib.tungku.data.BmoneyGeneralPortfoliosSummaries;

import java.io.Serializable;

public final class GeneralPortfoliosSnapshot implements Serializable {
    public final BmoneyGeneralPortfoliosSummaries summaries;
    public final long timestamp;

    public GeneralPortfoliosSnapshot(BmoneyGeneralPortfoliosSummaries bmoneyGeneralPortfoliosSummaries, long timestamp) {
        this.summaries = bmoneyGeneralPortfoliosSummaries;
        this.timestamp = timestamp;
    }
}
