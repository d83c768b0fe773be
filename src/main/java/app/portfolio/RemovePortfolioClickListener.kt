package app.portfolio

import android.view.View

/** A tap on a pending subscription row: opens the detail of the row's fund. */
class RemovePortfolioClickListener(
    private val fragment: FundTypePortfolioFragment,
    private val item: TransactionItem,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.openProductDetail(item.fundId)
    }
}
