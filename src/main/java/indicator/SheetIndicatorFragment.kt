/*
 * A single hook that returns a view, or null, for the sheet's indicator.
 */
package indicator

import android.view.View

/** A sheet's content that gives its own drag indicator in place of the default handle. */
interface SheetIndicatorFragment {
    fun indicatorView(): View?
}
