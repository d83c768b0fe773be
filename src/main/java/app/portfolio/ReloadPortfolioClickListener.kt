package app.portfolio

import android.view.View

/** A tap on a held fund's row: opens the fund's detail. */
class ReloadPortfolioClickListener(
    private val fragment: FundTypePortfolioFragment,
    private val item: FundItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openProductDetail(item.id)
    }
}
