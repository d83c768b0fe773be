/*
 * Finds sticky sibling views by id through the parent, and measures a view at its own preferred
 * size. Any gravity other than Gravity.TOP looks up the footer.
 */
package app.imageloader

import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quadenex.android.R

/**
 * The sticky header (Gravity.TOP) or footer (Gravity.BOTTOM) beside this list, or null when its
 * parent has none.
 */
fun <T : View> View.getSticky(gravity: Int): T? =
    (parent as? ViewGroup)?.findViewById(if (gravity == Gravity.TOP) R.id.stickyHeader else R.id.stickyFooter)

/** Measures this view without constraints and gives its measured size. */
fun View.measure(): Size {
    // UNSPECIFIED lets the view take any size it wants, so the returned Size is its own preferred
    // width and height.
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    return Size(measuredWidth, measuredHeight)
}
