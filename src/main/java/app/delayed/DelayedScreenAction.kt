/*
 * Wraps one fragment in a Runnable whose only effect is a toast, and only while that fragment is
 * still added.
 */
package app.delayed

import app.portfolio.CoachMarkDescProvider
import app.portfolio.FundTypePortfolioFragment

/**
 * Run a moment after the portfolio of one fund type opens: it shows the switching coach mark's
 * text, if the screen is still shown.
 */
class DelayedScreenAction(private val fragment: FundTypePortfolioFragment) : Runnable {
    override fun run() {
        // isAdded is checked when the runnable runs, not when it is posted. The provider's result
        // must be a String, or the cast throws.
        if (fragment.isAdded) fragment.showToast(CoachMarkDescProvider(fragment).invoke() as String)
    }
}
