/*
 * Works through the fragment's presenter: its route records the click, its state supplies the
 * referrer for a new ReferralFragment, and the sheet is hidden only after the launch.
 */
package app.home.popup

import android.view.View
import app.fragment.MessageDisplays
import app.referral.ReferralFragment
import app.sheet2.Sheet
import screens.ComponentFactory

/**
 * Click handler of the pop-up's invite-friend button: records the invite event (when the card's
 * campaign is tracked), opens the referral screen with the screen the pop-up came from as its
 * referrer, then closes the sheet.
 */
class ReferralInviteFriendAction(private val fragment: HomePopUpFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val presenter = fragment.presenter
        // Without a route there is no tracking, but the launch still goes ahead.
        presenter.getPortfolioRoute()?.let { it.trackAction(it.sourceClickInviteFriend) }
        val screen = ReferralFragment()
        screen.presenter.setReferrerScreen(presenter.state.referrerScreen)
        // A null request code makes this a plain start with no result.
        MessageDisplays.show(ComponentFactory.create(view.context, screen), null)
        Sheet.SheetHelpers.hideSheet(fragment)
    }
}
