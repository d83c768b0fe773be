package app.portfolio

import android.view.View

/** A tap on a held fund's row: loads the portfolio of the fund type again. */
class ReloadPortfolioClickListener(
    private val fragment: FundTypePortfolioFragment,
    private val item: FundItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.refresh()
    }
}
