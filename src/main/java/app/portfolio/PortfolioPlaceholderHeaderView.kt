/*
 * Draws a fixed loading skeleton: a vertical LinearLayout with 16dp padding that holds three grey
 * bars. bind takes back and history listeners and ignores them, and unbind does nothing.
 */
package app.portfolio

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ui.Component
import app.util.DpUtils

/**
 * The portfolio summary's header while the summary loads: grey bars for the date, the total and
 * the profit. It shows no controls, so the back and history listeners have nothing to attach to.
 */
class PortfolioPlaceholderHeaderView(context: Context) : Component() {
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        DpUtils.dp(16).let { setPadding(it, it, it, it) }
        addView(placeholderBar(context, 100))
        // The middle bar stands for the total, so it is 180dp wide and 24dp tall instead of the
        // default 12dp.
        addView(placeholderBar(context, 180, 24))
        addView(placeholderBar(context, 140))
    }

    override fun getView(): View = root

    fun bind(onBackClickListener: () -> Unit, onHistoryClickListener: () -> Unit) {}

    fun unbind() {}
}
