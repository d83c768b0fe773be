/*
 * Serves three filtered views of one investor's mutual fund portfolio list, plus the direct
 * cashback transactions. Each successful portfolio fetch stores the whole list in a field. Later
 * calls with refreshOnline false filter that stored list instead of calling the repository. Each
 * view returns Initial when no portfolio passes its filter, and returns Error only when a fetch
 * fails.
 */
package domain

import app.bmoney.api.PortfolioRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction

class PortfolioListUseCaseImpl(private val repository: PortfolioRepository) : BannerApiTag {
    // Portfolios from the last successful fetch, reused unless a refresh is requested.
    private var portfolios: List<BmoneyMutualFundPortfolio>? = null

    override suspend fun fetchPendingSubscriptionPortfolios(
        investorId: String,
        refreshOnline: Boolean
    ): DataState<List<BmoneyMutualFundPortfolio>> {
        val data = portfolios
        // A portfolio counts as a pending subscription when its outstandingNominal is above zero,
        // so an outstandingNominal of 0.0 drops it.
        if (data != null && !refreshOnline) {
            return data.filter {
                it.outstandingNominal > 0.0
            }.takeIf { it.isNotEmpty() }?.let { DataState.Success(it) }
                ?: DataState.Initial()
        }

        val response = repository.fetchPortfolios(investorId)
        return if (response.isSuccess) {
            // The stored list is replaced only on success, so after a failed fetch the previous
            // list is still there for later calls that use the cache.
            portfolios = response.response.data
            portfolios?.filter {
                it.outstandingNominal > 0.0
            }?.takeIf { it.isNotEmpty() }?.let { DataState.Success(it) }
                ?: DataState.Initial()
        } else {
            DataState.Error(null, response.errorMessage)
        }
    }

    override suspend fun fetchCurrentPortfolios(
        investorId: String,
        refreshOnline: Boolean
    ): DataState<List<BmoneyMutualFundPortfolio>> {
        val data = portfolios
        if (data != null && !refreshOnline) {
            return data.filter {
                // A portfolio counts as current when its own current value plus the bukareksa
                // current value exceeds zero; a null bukareksa adds 0.0. For example, 0.0 + 150.0
                // = 150.0 keeps the portfolio.
                val totalNominal = it.current + (it.bukareksa?.current ?: 0.0)
                totalNominal > 0.0
            }.takeIf { it.isNotEmpty() }?.let { DataState.Success(it) }
                ?: DataState.Initial()
        }

        val response = repository.fetchPortfolios(investorId)
        return if (response.isSuccess) {
            portfolios = response.response.data
            portfolios?.filter {
                val totalNominal = it.current + (it.bukareksa?.current ?: 0.0)
                totalNominal > 0.0
            }?.takeIf { it.isNotEmpty() }?.let { DataState.Success(it) }
                ?: DataState.Initial()
        } else {
            DataState.Error(null, response.errorMessage)
        }
    }

    override suspend fun fetchPendingRedemptionPortfolios(
        investorId: String,
        refreshOnline: Boolean
    ): DataState<List<BmoneyMutualFundPortfolio>> {
        // This method tests the field and then delegates the filtering to getFilteredPortfolios,
        // which reads the field again.
        if (portfolios != null && !refreshOnline) {
            return getFilteredPortfolios()
        }

        val response = repository.fetchPortfolios(investorId)
        return if (response.isSuccess) {
            portfolios = response.response.data
            getFilteredPortfolios()
        } else {
            DataState.Error(null, response.errorMessage)
        }
    }

    /**
     * The result is never stored, so each call reaches the repository, and an empty successful
     * list is returned as Success rather than Initial.
     */
    override suspend fun fetchTransactionDirectCashback(status: List<String>): DataState<List<BmoneyPromoDirectCashbackTransaction>> {
        val response = repository.fetchDirectCashbackTransactions(status)
        return if (response.isSuccess)
            DataState.Success(response.response.data)
        else
            DataState.Error(null, response.errorMessage)
    }

    /**
     * Keeps the stored portfolios whose outstandingUnit is above zero. It returns Initial both
     * when nothing is stored and when no portfolio passes the filter.
     */
    fun getFilteredPortfolios(): DataState<List<BmoneyMutualFundPortfolio>> =
        if (portfolios != null) portfolios?.filter { it.outstandingUnit > 0.0 }?.takeIf { it.isNotEmpty() }
            ?.let {
                DataState.Success(it)
            } ?: DataState.Initial()
        else DataState.Initial()
}
