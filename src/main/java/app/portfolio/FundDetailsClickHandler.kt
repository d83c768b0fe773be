/*
 * On click, makes a new sell checkout, writes the ISIN and the referrer into its presenter state,
 * then starts it.
 */
package app.portfolio

import android.view.View
import redemption.RedemptionCheckoutFragment
import screens.ComponentFactory

/** A held fund's sell button: opens the sell checkout of the fund's ISIN, referred from [source]. */
class FundDetailsClickHandler(
    private val fragment: FundTypePortfolioFragment,
    private val item: FundItem,
    private val source: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val checkout = RedemptionCheckoutFragment()
        // The state is filled before start, so the checkout opens with these values already set.
        checkout.presenter.state.savedNote = item.isin
        checkout.presenter.state.setReferrerScreen(source)
        ComponentFactory.create(fragment.requireContext(), checkout).start()
    }
}
