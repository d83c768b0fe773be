/*
 * Builds two rows on load, a description and an action, both taken from string resources.
 */
package app.portfolio

import app.home.SelectionHost
import com.quadenex.android.R

/**
 * Shown instead of the B-Money part of the portfolio while the user's phone number is not verified.
 * Its action leaves it for the Akun tab, the account page where the number is verified.
 */
class AlmostBMoneyControlFragment : PortfolioScreen() {
    override fun load() {
        showRows(listOf(
            titleRow(getString(R.string.portfolio_almost_bmoney_control_desc)),
            actionRow(getString(R.string.portfolio_almost_bmoney_control_action)) {
                // The portfolio tab's container is held by the main navigation.
                val navigation = parentFragment?.parentFragment as? SelectionHost
                // The pop runs first and the tab switch second. The host was looked up before the
                // pop, and when the grandparent is not a SelectionHost, only the pop happens.
                parentFragmentManager.popBackStack()
                navigation?.selectItem(R.id.navigation_account)
            }
        ))
    }
}
