/*
 * Each method is a Kotlin suspend function seen from Java: it takes a Continuation and returns
 * either the result or the suspension marker, resuming later with a DataState list.
 */
package domain;

import java.util.List;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio;
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction;
import kotlin.coroutines.Continuation;

/**
 * The portfolio list use case; PortfolioListUseCaseImpl implements it.
 */
public interface BannerApiTag {
    Object fetchPendingSubscriptionPortfolios(String investorId, boolean refreshOnline, Continuation<? super DataState<List<BmoneyMutualFundPortfolio>>> continuation);
    Object fetchCurrentPortfolios(String investorId, boolean refreshOnline, Continuation<? super DataState<List<BmoneyMutualFundPortfolio>>> continuation);
    Object fetchPendingRedemptionPortfolios(String investorId, boolean refreshOnline, Continuation<? super DataState<List<BmoneyMutualFundPortfolio>>> continuation);
    /**
     * Takes campaign ids rather than an investor id, and has no refresh flag.
     */
    Object fetchTransactionDirectCashback(List<String> campaignIds, Continuation<? super DataState<List<BmoneyPromoDirectCashbackTransaction>>> continuation);
}
