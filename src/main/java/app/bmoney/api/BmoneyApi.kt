/*
 * Forwards each call to one method of the client service and returns that method's result as it
 * comes. The only state is client and id. Besides forwarding, the code adds one non-null assertion
 * and two generic casts. Because every alias getter and alias function returns this, any chain of
 * group names ends at these same methods.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.body.BmoneyClientRiskProfilePostAnswersBody
import com.quadenex.android.lib.tungku.body.BmoneyPartnerCampaignClaimBody
import com.quadenex.android.lib.tungku.body.BmoneyPromoDirectCashbackTransactionPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionRedemptionPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSubscriptionPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchCheckPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchPayload
import com.quadenex.android.lib.tungku.body.BulkSeenBmoneyPopupBody
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet

/**
 * The mutual-fund transaction, pop-up and campaign calls of the client service, as the use cases
 * ask for them. The groups they name (mutualFund, service, transactions, transactionApi,
 * switching(), partnerCampaign()) are this same object.
 */
class BmoneyApi(val client: BmoneyClientService, val id: Int = 0) {
    /**
     * These getters all return this. The extra names tungku and api work like the documented
     * groups, so a chain such as api.transactions.redeem(payload) calls the same redeem.
     */
    val mutualFund: BmoneyApi get() = this
    val service: BmoneyApi get() = this
    val transactions: BmoneyApi get() = this
    val transactionApi: BmoneyApi get() = this
    val tungku: BmoneyApi get() = this
    val api: BmoneyApi get() = this

    /**
     * These are function forms of the same aliases; each returns this and does no work.
     */
    fun mutualFund(): BmoneyApi = this

    fun switching(): BmoneyApi = this

    fun partnerCampaign(): BmoneyApi = this

    /** The investor's transactions of the given types and states, one page at a time. */
    fun list(types: String, states: List<String>, offset: Long?, limit: Long?) =
        client.getTransactions(types, states, offset, limit)

    fun constants() = client.getTransactionConstants()

    fun terms() = client.getAccountTerms()

    /**
     * Sends the subscription payload to postTransactionBuild. subscribe below sends the same
     * payload type to postTransactionSubscription instead, so the two are not interchangeable.
     */
    fun subscribeMutualFund(payload: BmoneyTransactionSubscriptionPayload) = client.postTransactionBuild(payload)

    fun subscribe(payload: BmoneyTransactionSubscriptionPayload) = client.postTransactionSubscription(payload)

    fun redeem(payload: BmoneyTransactionRedemptionPayload) = client.postTransactionRedemption(payload)

    /**
     * Posts a switch check; submit sends the switch itself with its own payload type.
     */
    fun switchCheck(payload: BmoneyTransactionSwitchCheckPayload) = client.postTransactionSwitchCheck(payload)

    fun submit(payload: BmoneyTransactionSwitchPayload) = client.postTransactionSwitch(payload)

    fun createDirectCashback(payload: BmoneyPromoDirectCashbackTransactionPayload) =
        client.postPromoDirectCashbackTransaction(payload)

    /**
     * Pop-ups are fetched here, and patchSeenPopUp marks several of them seen in one bulk body.
     */
    fun getPopUp() = client.getPopups()

    fun patchSeenPopUp(body: BulkSeenBmoneyPopupBody) = client.markBulkSeenPopups(body)

    fun postCampaignBanner(body: BmoneyPartnerCampaignClaimBody) = client.postPartnerCampaignClaim(body)

    fun retrieveRiskProfileQuestions() = client.getRiskProfileQuestions()

    fun postRiskProfileAnswers(body: BmoneyClientRiskProfilePostAnswersBody) = client.postRiskProfileAnswers(body)

    /**
     * The cast is unchecked because of generic erasure, so a packet whose body has another type
     * fails only where its data is read, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun retrieveTransactionDetail(id: String) =
        client.getTransactionDetail(id) as Packet<BaseResponse<BmoneyTransactionDetail>>

    /**
     * A null isinCode throws NullPointerException at the !! before any request is made; the packet
     * is then cast unchecked, as above.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPortfolioDetail(isinCode: String?) =
        client.getPortfolioDetail(isinCode!!) as Packet<BaseResponse<BmoneyMutualFundPortfolioDetail>>

    fun privacyPolicy() = client.getAccountPrivacyPolicies()
}
