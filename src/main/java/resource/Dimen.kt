/*
 * Static helpers, callable from Java, for pixel sizes and colour values; color needs
 * ResourceHelper.context to be set first.
 */
package resource

import androidx.core.content.ContextCompat
import app.util.DpUtils

/** Resource values for the integrator's views: dp to pixels, and a colour resource's value. */
object Dimen {
    @JvmStatic
    fun dp(value: Int): Int = DpUtils.dp(value)

    @JvmStatic
    fun color(colorRes: Int): Int = ContextCompat.getColor(ResourceHelper.context, colorRes)
}
