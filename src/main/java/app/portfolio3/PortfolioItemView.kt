package app.portfolio3

import android.content.Context
import android.view.View
import app.portfolio.PortfolioViewState
import app.sticky.Colors
import app.ui.PatchedComponent
import app.drawable.DrawableWrapper
import com.quadenex.android.R

/**
 * A held fund of the portfolio of one fund type: its name, manager and type, its value, the
 * invested amount, the profit coloured by its change and the units; a tap runs onClick.
 */
class PortfolioItemView(private val context: Context) : PatchedComponent<PortfolioItemView.State>(::State) {
    class State {
        var item: PortfolioViewState? = null
        /** The account the fund is held in. */
        var account: Long = 0
        var onClick: (() -> Unit)? = null
    }

    /**
     * A held fund's row of the second fund-type screen, as app.portfolio.PortfolioItemBinder fills
     * it: its image, name, type and values, the buy/sell/switch buttons' state and clicks, and the
     * value split by account.
     */
    class PortfolioItemState {
        var image: DrawableWrapper? = null
        var productName: String? = null
        var productType: String? = null
        var currentValue: String? = null
        var initValue: String? = null
        var returnText: String? = null
        var returnColor: Int = Colors.DEFAULT_COLOR
        var unitInfo: String? = null
        var subscribeEnabled = true
        var subscribeLoading = false
        var redeemListener: View.OnClickListener? = null
        var subscribeListener: View.OnClickListener? = null
        var switchListener: View.OnClickListener? = null
        var currentValueIconListener: View.OnClickListener? = null
        var bukareksaValue: String? = null
        var bmoneyValue: String? = null
        var bukareksaLabel: String? = null
        var bmoneyLabel: String? = null

        @JvmField val imageProperty = this::image
        @JvmField val productNameProperty = this::productName
        @JvmField val productTypeProperty = this::productType
        @JvmField val currentValueContent = this::currentValue
        @JvmField val initValueContent = this::initValue
        @JvmField val returnContent = this::returnText
        @JvmField val returnTextColor = this::returnColor
        @JvmField val unitInfoContent = this::unitInfo
        @JvmField val subsEnabled = this::subscribeEnabled
        @JvmField val subsLoading = this::subscribeLoading
        @JvmField val redeemClick = this::redeemListener
        @JvmField val subsClick = this::subscribeListener
        @JvmField val switchClick = this::switchListener
        @JvmField val currentValueRightIconClick = this::currentValueIconListener
        @JvmField val bukareksaValueContent = this::bukareksaValue
        @JvmField val bmoneyValueContent = this::bmoneyValue
        @JvmField val bukareksaValueLabel = this::bukareksaLabel
        @JvmField val bmoneyValueLabel = this::bmoneyLabel
        @JvmField var showBmoneyValue = false
        @JvmField var showIcon = false
        @JvmField var switchEnabled = false
        @JvmField var onItemClick: View.OnClickListener? = null
    }

    val nameView = portfolioText(context, 16f)
    val managerView = portfolioText(context, 12f)
    val amountView = portfolioText(context, 16f)
    val investedView = portfolioText(context, 12f)
    val profitView = portfolioText(context, 14f)
    val unitsView = portfolioText(context, 12f)
    override val root = portfolioColumn(context, nameView, managerView, amountView, investedView, profitView, unitsView)

    override fun render() {
        val item = state.item
        nameView.text = item?.name.orEmpty()
        managerView.text = item?.let { "${it.managerName} · ${context.getString(it.typeRes)}" }.orEmpty()
        amountView.text = item?.totalAmount.orEmpty()
        investedView.text = item?.let { context.getString(R.string.portfolio_label_subscription_value) + ": " + it.investedAmount }.orEmpty()
        profitView.text = item?.profit.orEmpty()
        profitView.setTextColor(PortfolioColors.colorByKey[item?.profitColor] ?: Colors.fallback)
        unitsView.text = item?.let { context.getString(R.string.portfolio_label_total_unit) + ": " + it.units }.orEmpty()
        val onClick = state.onClick
        root.setOnClickListener(if (onClick == null) null else View.OnClickListener { onClick() })
    }
}
