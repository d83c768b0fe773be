package app.portfolio3

import android.content.Context
import android.view.View
import app.portfolio.PortfolioViewState
import app.sticky.Colors
import app.ui.Component
import com.quadenex.android.R

/**
 * A held fund of the portfolio of one fund type: its name, manager and type, its value, the
 * invested amount, the profit coloured by its change and the units; a tap runs onClick.
 */
class PortfolioItemView(private val context: Context) : Component() {
    class State {
        var item: PortfolioViewState? = null
        /** The account the fund is held in. */
        var account: Long = 0
        var onClick: (() -> Unit)? = null
    }

    private var state = State()
    val nameView = portfolioText(context, 16f)
    val managerView = portfolioText(context, 12f)
    val amountView = portfolioText(context, 16f)
    val investedView = portfolioText(context, 12f)
    val profitView = portfolioText(context, 14f)
    val unitsView = portfolioText(context, 12f)
    private val root = portfolioColumn(context, nameView, managerView, amountView, investedView, profitView, unitsView)

    override fun getView(): View = root

    fun updateState(patch: State.() -> Unit) {
        state.patch()
        render()
    }

    fun reset() {
        state = State()
        render()
    }

    private fun render() {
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
