package app.portfolio3

import android.content.Context
import android.view.View
import app.portfolio.TransactionItem
import app.ui.PatchedComponent
import app.drawable.DrawableWrapper

/** A pending direct cashback of the portfolio of one fund type: its title, date and amount. */
class PortfolioDirectCashbackView(context: Context) : PatchedComponent<PortfolioDirectCashbackView.State>(::State) {
    class State {
        var item: TransactionItem? = null

        /** The card of a product's direct cashback, as app.portfolio.ItemBinder fills it. */
        var label: String? = null
        var title: String? = null
        var image: DrawableWrapper? = null
        var amount: String? = null
        var returns: String? = null
        @JvmField val labelBinding = this::label
        @JvmField val titleBinding = this::title
        @JvmField val imageBinding = this::image
        @JvmField val amountBinding = this::amount
        @JvmField val returnsBinding = this::returns
        /** Runs on a tap on the card. */
        @JvmField var clickListener: ((View) -> Unit)? = null
    }

    val titleView = portfolioText(context, 16f)
    val dateView = portfolioText(context, 12f)
    val amountView = portfolioText(context, 14f)
    override val root = portfolioColumn(context, titleView, dateView, amountView)

    override fun render() {
        titleView.text = state.item?.title.orEmpty()
        dateView.text = state.item?.date.orEmpty()
        amountView.text = state.item?.amount.orEmpty()
    }
}
