package app.metrics

import app.util.DpUtils

/** dp to pixels (DpUtils.dp), as the tab component sizes its tabs. */
fun dp(value: Int): Int = DpUtils.dp(value)
