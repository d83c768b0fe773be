package app.portfolio

import android.view.View
import app.mvi.MviActions

/** The icon beside a held fund's value: shows or hides the value split by account, then renders. */
class ToggleSelectionClickListener(
    private val fragment: FundTypePortfolioFragment,
    private val item: FundItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.showBmoney = !item.showBmoney
        fragment.presenter.render(MviActions.RenderType.fullRender)
    }
}
