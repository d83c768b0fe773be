package units

import android.content.res.Resources

/**
 * Pixels, as a float, for this many dp at the screen's density.
 */
val Int.dpFloat: Float
    get() = this * Resources.getSystem().displayMetrics.density
