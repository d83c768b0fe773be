package app.portfolio

import android.view.View
import com.quadenex.android.lib.tungku.data.BmoneyProduct

/** A held fund's buy button: starts buying more of the fund (the investor-profile check first). */
class SubscriptionSelectAction(
    private val fragment: FundTypePortfolioFragment,
    private val item: FundItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val product = BmoneyProduct()
        product.id = item.id
        product.fundName = item.name
        fragment.screenProvider.subscriptionActions.onProductSelected(product)
    }
}
