/*
 * Pays via direct cashback once consent is given, else subscribes the fund.
 */
package checkout.subscription

class PayCoroutine(private val actions: SubscriptionScreenActions) {
    suspend operator fun invoke() {
        if (actions.state.isConsentGiven) actions.createDirectCashback()
        else actions.subscribeMutualFund()
    }
}
