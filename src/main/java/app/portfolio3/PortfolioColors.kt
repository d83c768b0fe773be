package app.portfolio3

import app.sticky.Colors

/** The text colours of a change, by the key the portfolio rows give it. */
object PortfolioColors {
    @JvmField
    val colorByKey = mapOf(
        "color_neutral" to Colors.neutral,
        "color_increase" to Colors.positive,
        "color_decrease" to Colors.negative
    )
}
