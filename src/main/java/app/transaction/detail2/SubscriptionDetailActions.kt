/*
 * Loads a subscription's transaction detail into the shared TransactionDetailState and hands
 * successful data to the fragment through TransactionDetailMapper. When the Dana composite reports
 * a Dana payment, it also fetches the Dana payment details after the transaction detail.
 * setDanaPaymentDetails, or load, seeds the timestamp that is sent as the transaction id, so it
 * has to run before fetchData. The Dana composite is registered as a sub-action through
 * getActions.
 */
package app.transaction.detail2

import android.os.Bundle
import app.analytics.bmoney.BmoneyTracker as AnalyticsTracker
import app.dana.payment.DanaPaymentCompositeActions
import app.mvi.base.ActionsPresenter
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import com.quadenex.android.lib.tungku.data.BmoneyTransactionProgress
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData
import domain.TransactionDetailApi
import kotlinx.coroutines.launch

class SubscriptionDetailActions(store: TransactionDetailState) :
        ActionsPresenter<SubscriptionDetailFragment, SubscriptionDetailActions, TransactionDetailState>(store) {

    lateinit var repository: TransactionDetailApi

    lateinit var danaPaymentCompositeActions: DanaPaymentCompositeActions<TransactionDetailState>

    lateinit var tracker: AnalyticsTracker

    override fun onSaveInstanceState(bundle: Bundle) {
        attachActions()
        tracker.setState(state)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        attachActions()
        // Restoring always invalidates, so the detail is requested again from Idle rather than
        // from the old state.
        fetchData(true)
    }

    fun fetchData(invalidate: Boolean) = launch {
        fetchTransactionDetail(invalidate)
        // This runs inside the same coroutine, so the Dana fetch starts only after
        // fetchTransactionDetail returns.
        if (danaPaymentCompositeActions.isDana()) danaPaymentCompositeActions.fetchDanaPaymentDetail(true)
    }

    suspend fun fetchTransactionDetail(invalidate: Boolean) {
        if (invalidate) {
            // Publishing Idle before the request lets the view show a reset state. Without
            // invalidate, the current detailState is passed to the repository unchanged.
            state.detailState = DataState.Idle()
            setState(state)
        }
        // The timestamp doubles as the transaction id, e.g. 12345L is sent as "12345".
        state.detailState = repository.refreshTransactionDetail(state.detailState, state.timestamp.toString())
        if (state.detailState is DataState.Success) {
            (state.detailState as? DataState.Success)?.let { it.data?.let { runOnFragment(TransactionDetailMapper(this, it)) } }
        }
        setState(state)
    }

    val progressSteps get() = getSteps()

    /**
     * Returns an empty list when the detail is not Success or has no progress or steps.
     */
    fun getSteps(): List<BmoneyTransactionProgress.StepsItem> {
        val transactionDetail = (state.detailState as? DataState.Success)?.data
        return transactionDetail?.progress?.steps ?: emptyList()
    }

    fun setDanaPaymentDetails(transactionId: Long, danaDetails: GettingDanaPaymentDetailsData? = null, referrerScreen: String = "") {
        state.timestamp = transactionId
        // A null danaDetails leaves the existing danaDetailsState untouched.
        danaDetails?.let { state.danaDetailsState = DataState.Success(it) }
        state.trackingScreen.setReferrerScreen(referrerScreen)
    }

    /**
     * For example, mask 6 drops both values, while mask 0 keeps both and turns a null referrer
     * into "".
     */
    companion object {
        /**
         * setDanaPaymentDetails in the form the deep-link actions call: mask bit 2 leaves the Dana
         * details out, bit 4 the referrer screen.
         */
        @JvmStatic
        fun load(actions: SubscriptionDetailActions, transactionId: Long, danaDetails: GettingDanaPaymentDetailsData?, referrerScreen: String?, mask: Int) =
            actions.setDanaPaymentDetails(transactionId, if (mask and 2 != 0) null else danaDetails, if (mask and 4 != 0) "" else referrerScreen ?: "")
    }

    //Region Dana Actions

    private val actionList by lazy {
        (listOf(danaPaymentCompositeActions))
    }

    /**
     * The lazy list reads the lateinit composite only on the first call, so injection must finish
     * before that.
     */
    override fun getActions() = actionList
    //Endregion
}
