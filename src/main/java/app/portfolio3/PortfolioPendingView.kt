package app.portfolio3

import android.content.Context
import android.view.View
import app.portfolio.FundDetails
import app.ui.PatchedComponent
import app.drawable.DrawableWrapper
import com.quadenex.android.R

/**
 * A pending subscription or redemption of the portfolio of one fund type: the fund, the amount
 * and the units; a tap runs onClick.
 */
class PortfolioPendingView(private val context: Context) : PatchedComponent<PortfolioPendingView.State>(::State) {
    class State {
        var item: FundDetails? = null
        var onClick: (() -> Unit)? = null
    }

    /**
     * A pending subscription or redemption row of the second fund-type screen, as
     * app.portfolio's SubscriptionItemBinder and RedemptionSummaryBinder fill it.
     */
    class PortfolioPendingState {
        var pendingImage: DrawableWrapper? = null
        var pendingTitle: String? = null
        var pendingSubtitle: String? = null
        var transactionLabel: String? = null
        var transactionContent: String? = null
        var unitLabel: String? = null
        var unitContent: String? = null

        @JvmField val pendingImageProperty = this::pendingImage
        @JvmField val pendingTitleProperty = this::pendingTitle
        @JvmField val pendingSubtitleProperty = this::pendingSubtitle
        @JvmField val transactionLabelProperty = this::transactionLabel
        @JvmField val transactionContentProperty = this::transactionContent
        @JvmField val unitLabelProperty = this::unitLabel
        @JvmField val unitContentProperty = this::unitContent
        /** Runs on a tap on the row. */
        @JvmField var onClickListener: ((View) -> Unit)? = null
    }

    val nameView = portfolioText(context, 16f)
    val managerView = portfolioText(context, 12f)
    val amountView = portfolioText(context, 14f)
    val unitsView = portfolioText(context, 12f)
    override val root = portfolioColumn(context, nameView, managerView, amountView, unitsView)

    override fun render() {
        val item = state.item
        nameView.text = item?.name.orEmpty()
        managerView.text = item?.let { "${it.managerName} · ${context.getString(it.typeRes)}" }.orEmpty()
        amountView.text = item?.amount.orEmpty()
        unitsView.text = item?.let { context.getString(R.string.portfolio_label_total_unit) + ": " + it.units }.orEmpty()
        val onClick = state.onClick
        root.setOnClickListener(if (onClick == null) null else View.OnClickListener { onClick() })
    }
}
