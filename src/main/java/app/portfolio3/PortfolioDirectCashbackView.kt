package app.portfolio3

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.checkout.view.SwitchingHeaderView
import app.portfolio.TransactionItem
import app.ui.PatchedComponent
import app.drawable.DrawableWrapper

/**
 * A pending direct cashback of the portfolio of one fund type: its title, date and amount; or a
 * product's direct-cashback card: its logo, label, title, amount and returns, a tap running clickListener.
 */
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

    val imageView = ImageView(context)
    val titleView = portfolioText(context, 16f)
    val dateView = portfolioText(context, 12f)
    val amountView = portfolioText(context, 14f)
    val returnsView = portfolioText(context, 12f)
    override val root = portfolioColumn(context, titleView, dateView, amountView, returnsView).apply { addView(imageView, 0) }

    override fun render() {
        SwitchingHeaderView.loadImage(imageView, state.image)
        titleView.text = state.item?.title ?: state.label.orEmpty()
        dateView.text = state.item?.date ?: state.title.orEmpty()
        amountView.text = state.item?.amount ?: state.amount.orEmpty()
        returnsView.text = state.returns.orEmpty()
        returnsView.visibility = if (state.returns == null) View.GONE else View.VISIBLE
        root.setOnClickListener(state.clickListener?.let { View.OnClickListener(it) })
    }
}
