package app.banner

/**
 * The referral offer (the new-year programme) that the home's profile load opens once per offer
 * period: direct() shows the offer sheet (app/referral2/ReferralSheetFragment) from the home's
 * activity; its invite action opens the referral screen.
 */
class ReferralOfferPopup(private val viewModel: KycPromoViewModel<*>) {
    @Suppress("UNCHECKED_CAST")
    fun direct() {
        viewModel.dispatchAction(OpenInfoDialogHandler(viewModel.fragment as InvestorProfileItems<InvestorProfileView>))
    }
}

/** The offer pop-up of the view model's screen. */
fun KycPromoViewModel<*>.showNewYearProgram() = ReferralOfferPopup(this)
