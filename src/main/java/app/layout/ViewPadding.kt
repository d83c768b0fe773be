/*
 * Turns two Spacing values into pixel padding; the inner call resolves to View's four-int member,
 * not back to this extension.
 */
package app.layout

import android.view.View
import app.ui.Spacing

/** Pads the view by the horizontal spacing at both sides and the vertical one at top and bottom. */
fun View.setPadding(horizontal: Spacing, vertical: Spacing) {
    setPadding(horizontal.pixels, vertical.pixels, horizontal.pixels, vertical.pixels)
}
