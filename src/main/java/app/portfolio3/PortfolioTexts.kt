package app.portfolio3

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.theme.ColorTokens
import app.util.DpUtils

/** A line of text of the portfolio rows. */
internal fun portfolioText(context: Context, sizeSp: Float) = TextView(context).apply {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    setTextColor(ColorTokens.gray90)
    setPadding(0, DpUtils.dp(2), 0, DpUtils.dp(2))
}

/** A padded vertical column of the given views. */
internal fun portfolioColumn(context: Context, vararg views: TextView) = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    DpUtils.dp(16).let { setPadding(it, it, it, it) }
    views.forEach { addView(it) }
}
