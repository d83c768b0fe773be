package app.banner

import app.fragment.MessageDisplays
import app.referral.ReferralFragment
import screens.ComponentFactory

/**
 * The referral offer (the new-year programme) that the home's profile load opens once per offer
 * period: direct() opens the referral screen from the home's activity, with the home as referrer.
 */
class ReferralOfferPopup(private val viewModel: KycPromoViewModel<*>) {
    fun direct() {
        viewModel.dispatchAction { activity ->
            val screen = ReferralFragment()
            (viewModel.getState() as? InvestorProfileView)?.let { screen.presenter.setReferrerScreen(it.screenName) }
            MessageDisplays.show(ComponentFactory.create(activity, screen), null)
            Unit
        }
    }
}

/** The offer pop-up of the view model's screen. */
fun KycPromoViewModel<*>.showNewYearProgram() = ReferralOfferPopup(this)
