package app.portfolio3

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import app.checkout.view.SwitchingHeaderView
import app.sticky.Colors
import app.theme.ColorTokens
import app.ui.PatchedComponent
import app.util.DpUtils
import app.drawable.DrawableWrapper
import com.quadenex.android.R

/**
 * A held fund of the portfolio of one fund type, as app.portfolio.PortfolioItemBinder fills it: the
 * manager's logo, the fund's name and type, its value (with, when it is also held in the partner
 * app, an icon that shows the value by account), the invested amount, the return coloured by its
 * change and the units, then its buy, sell and (when switching is on) switch buttons; a tap on the
 * row runs onItemClick.
 */
class PortfolioItemView(private val context: Context) : PatchedComponent<PortfolioItemView.PortfolioItemState>(::PortfolioItemState) {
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

    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_START }
    val nameView = portfolioText(context, 16f)
    val typeView = portfolioText(context, 12f)
    val currentValueView = portfolioText(context, 16f)
    val bmoneyView = portfolioText(context, 12f)
    val bukareksaView = portfolioText(context, 12f)
    val investedView = portfolioText(context, 12f)
    val returnView = portfolioText(context, 14f)
    val unitsView = portfolioText(context, 12f)
    val buyButton = Button(context).apply { setText(R.string.action_buy) }
    val sellButton = Button(context).apply { setText(R.string.redemptionScreen_button_redemption) }
    val switchButton = Button(context).apply { setText(R.string.switchingScreen_button_text_switch) }

    /** The value's icon: a plain dot. */
    private val valueIcon = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(ColorTokens.gray90)
        DpUtils.dp(8).let { setSize(it, it) }
    }

    override val root = portfolioColumn(context, nameView, typeView, currentValueView, bmoneyView, bukareksaView, investedView, returnView, unitsView).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(imageView, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtils.dp(40)))
        addView(LinearLayout(context).apply {
            listOf(buyButton, sellButton, switchButton).forEach { addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        })
    }

    override fun render() {
        val s = state
        SwitchingHeaderView.loadImage(imageView, s.image)
        nameView.text = s.productName.orEmpty()
        typeView.text = s.productType.orEmpty()
        currentValueView.text = s.currentValue.orEmpty()
        currentValueView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (s.showIcon) valueIcon else null, null)
        currentValueView.compoundDrawablePadding = DpUtils.dp(8)
        currentValueView.setOnClickListener(if (s.showIcon) s.currentValueIconListener else null)
        bmoneyView.text = "${s.bmoneyLabel.orEmpty()}: ${s.bmoneyValue.orEmpty()}"
        bukareksaView.text = "${s.bukareksaLabel.orEmpty()}: ${s.bukareksaValue.orEmpty()}"
        bmoneyView.visibility = if (s.showIcon && s.showBmoneyValue) View.VISIBLE else View.GONE
        bukareksaView.visibility = bmoneyView.visibility
        investedView.text = context.getString(R.string.portfolio_label_subscription_value) + ": " + s.initValue.orEmpty()
        returnView.text = s.returnText.orEmpty()
        returnView.setTextColor(s.returnColor)
        unitsView.text = context.getString(R.string.portfolio_label_total_unit) + ": " + s.unitInfo.orEmpty()
        buyButton.isEnabled = s.subscribeEnabled && !s.subscribeLoading
        buyButton.setOnClickListener(s.subscribeListener)
        sellButton.setOnClickListener(s.redeemListener)
        switchButton.setOnClickListener(s.switchListener)
        switchButton.visibility = if (s.switchEnabled) View.VISIBLE else View.GONE
        root.setOnClickListener(s.onItemClick)
    }
}
