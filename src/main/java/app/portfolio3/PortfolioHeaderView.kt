package app.portfolio3

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.portfolio.PortfolioSummary
import app.theme.ColorTokens
import app.ui.Component
import app.util.DpUtils
import com.quadenex.android.R

/**
 * The header of the portfolio summary: update date, total value, profit, then (when part of the
 * portfolio is in the partner app) the BMoney and partner shares, each opening its detail, and
 * the history link when trading is shown.
 */
class PortfolioHeaderView(private val context: Context) : Component() {
    private fun text(sizeSp: Float) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(ColorTokens.gray90)
        setPadding(0, DpUtils.dp(4), 0, DpUtils.dp(4))
    }

    val dateView = text(12f)
    val amountView = text(24f)
    val profitView = text(14f)
    val bMoneyView = text(14f)
    val bukareksaView = text(14f)
    val historyView = text(14f).apply { setTextColor(ColorTokens.gray80) }
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        DpUtils.dp(16).let { setPadding(it, it, it, it) }
        listOf(dateView, amountView, profitView, bMoneyView, bukareksaView, historyView).forEach { addView(it) }
    }

    override fun getView(): View = root

    fun bind(
        state: PortfolioSummary,
        profitText: CharSequence,
        isShowTrade: Boolean,
        onShowHistoryClickListener: () -> Unit,
        onMoneyClickListener: () -> Unit,
        onBukareksaClickListener: () -> Unit
    ) {
        dateView.text = state.updateDate
        amountView.text = state.totalAmount
        profitView.text = profitText
        bMoneyView.text = context.getString(R.string.portfolioSummaryScreen_detail_value_bmoney) +
            ": ${state.totalBMoney} (${state.profitBMoney})"
        bukareksaView.text = context.getString(R.string.portfolioSummaryScreen_detail_value_bukareksa) +
            ": ${state.totalBukareksa} (${state.profitBukareksa})"
        historyView.text = context.getString(R.string.portfolio_history_title)
        bMoneyView.visibility = if (state.hasBMoney) View.VISIBLE else View.GONE
        bukareksaView.visibility = bMoneyView.visibility
        historyView.visibility = if (isShowTrade) View.VISIBLE else View.GONE
        bMoneyView.setOnClickListener { onMoneyClickListener() }
        bukareksaView.setOnClickListener { onBukareksaClickListener() }
        historyView.setOnClickListener { onShowHistoryClickListener() }
    }

    fun unbind() {
        listOf(bMoneyView, bukareksaView, historyView).forEach { it.setOnClickListener(null) }
    }
}
