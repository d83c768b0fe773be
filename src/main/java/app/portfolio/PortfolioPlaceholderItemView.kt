/*
 * Provides the grey loading bar used by the portfolio skeletons, and a summary-row skeleton made
 * of three such bars. Each bar is a plain View carrying its own LinearLayout params, so those
 * params fit a LinearLayout parent. Widths are in dp, and 0 maps to MATCH_PARENT.
 */
package app.portfolio

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.theme.ColorTokens
import app.ui.Component
import app.util.DpUtils

/** A grey bar of the given width (0 fills the row) that stands for a text while it loads. */
fun placeholderBar(context: Context, widthDp: Int, heightDp: Int = 12): View =
    View(context).apply {
        setBackgroundColor(ColorTokens.gray10)
        layoutParams = LinearLayout.LayoutParams(
            if (widthDp == 0) LinearLayout.LayoutParams.MATCH_PARENT else DpUtils.dp(widthDp),
            DpUtils.dp(heightDp)
        ).apply { topMargin = DpUtils.dp(8) }
    }

/** A fund-type row of the portfolio summary while the summary loads: grey bars, no data. */
class PortfolioPlaceholderItemView(context: Context) : Component() {
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        DpUtils.dp(16).let { setPadding(it, it, it, it) }
        addView(placeholderBar(context, 120))
        // Width 0 makes this bar span the row inside the 16dp padding.
        addView(placeholderBar(context, 0))
        addView(placeholderBar(context, 80))
    }

    override fun getView(): View = root

    fun bind() {}

    fun unbind() {}
}
