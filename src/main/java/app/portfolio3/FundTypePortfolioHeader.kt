package app.portfolio3

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.portfolio.FundItem
import app.portfolio.FundTypePortfolioFragment
import app.ui.PatchedComponent
import com.quadenex.android.R

/**
 * The header of the portfolio of one fund type: the type, its total value and profit, and, when
 * part of it is held in the partner app, the BMoney and partner shares.
 */
class FundTypePortfolioHeader(private val context: Context) : PatchedComponent<FundTypePortfolioHeader.State>(::State) {
    class State {
        var owner: Fragment? = null
        var item: FundItem? = null
        var infoText: String = ""
    }

    val infoView = portfolioText(context, 14f)
    val amountView = portfolioText(context, 24f)
    val profitView = portfolioText(context, 14f)
    val bMoneyView = portfolioText(context, 14f)
    val bukareksaView = portfolioText(context, 14f)
    override val root = portfolioColumn(context, infoView, amountView, profitView, bMoneyView, bukareksaView)

    override fun render() {
        val item = state.item
        val owner = state.owner as? FundTypePortfolioFragment
        infoView.text = state.infoText
        amountView.text = item?.totalAmount.orEmpty()
        profitView.text = if (item == null) "" else owner?.amountWithPercentage(item.totalProfit, item.returnPercentage, item.profitColor)
            ?: "${item.totalProfit} (${item.returnPercentage})"
        val shares = item != null && item.hasBukareksa && owner != null
        if (shares) {
            bMoneyView.text = context.getString(R.string.portfolioSummaryScreen_detail_value_bmoney) + ": " +
                owner!!.amountWithPercentage(item!!.bmoneyAmount, item.bmoneyPercentage, item.bmoneyColor)
            bukareksaView.text = context.getString(R.string.portfolioSummaryScreen_detail_value_bukareksa) + ": " +
                owner.amountWithPercentage(item.bukareksaAmount, item.bukareksaPercentage, item.bukareksaColor)
        }
        bMoneyView.visibility = if (shares) View.VISIBLE else View.GONE
        bukareksaView.visibility = bMoneyView.visibility
    }
}
