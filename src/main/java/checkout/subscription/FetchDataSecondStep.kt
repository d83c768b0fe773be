/*
 * Second fetch step: delegates to the screen actions' profile check.
 */
package checkout.subscription

class FetchDataSecondStep(private val actions: SubscriptionScreenActions) {
    suspend operator fun invoke() {
        actions.checkDanaProfile()
    }
}
