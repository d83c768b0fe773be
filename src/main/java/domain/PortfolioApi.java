package domain;

import app.state.DataState;
import app.state.GeneralPortfoliosSnapshot;
import app.state.PortfoliosSnapshot;
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries;
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummariesGroups;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Interface defining the portfolio-related data operations.
 * Supports both callback-based and suspend-based APIs.
 */
public interface PortfolioApi {
    /**
     * Fetches portfolio summaries, executing the result via the supplied callback.
     *
     * @param onResult Callback receiving a {@link DataState} instance.
     */
    void fetchPortfolioSummaries(boolean isRefresh, Function1<? super DataState<PortfoliosSnapshot>, Unit> onResult);

    /**
     * Fetches portfolio summaries via suspend function.
     *
     * @param isRefresh whether this is a pull-to-refresh request
     * @return DataState containing the portfolio data
     */
    Object fetchPortfolioSummariesAsync(boolean isRefresh, Continuation<? super DataState<BmoneyPortfoliosSummaries>> continuation);

    /**
     * Fetches portfolio summary groups, executing the result via the supplied callback.
     *
     * @param onResult Callback receiving a {@link DataState} instance.
     */
    void fetchPortfolioSummaryGroups(Function1<? super DataState<GeneralPortfoliosSnapshot>, Unit> onResult);

    /**
     * Fetches portfolio summary groups via suspend function.
     *
     * @param groupBy the grouping type
     * @return DataState containing the grouped portfolio data
     */
    Object fetchPortfolioGroups(String groupBy, Continuation<? super DataState<BmoneyPortfoliosSummariesGroups>> continuation);

    /**
     * Calculates the gross transaction value from a fee.
     *
     * @param feeAmount Fee amount.
     * @param feePercentage Fee percentage.
     */
    double calculateFee(double feeAmount, Double feePercentage);

    /**
     * Calculates the value of a subscription or redemption transaction.
     *
     * @param allocatedFee Allocated fee.
     * @param totalFee Fee amount.
     * @param unitPrice Current unit price.
     * @param totalUnitOrNominal Total unit or nominal.
     */
    double calculateValue(
        double allocatedFee,
        Double totalFee,
        double unitPrice,
        Double totalUnitOrNominal
    );

    /**
     * Calculates the return rate of an investment.
     *
     * @param returnValue Return value.
     * @param investedValue Invested value.
     */
    double calculateReturnRate(
        double returnValue,
        Double investedValue
    );
}
