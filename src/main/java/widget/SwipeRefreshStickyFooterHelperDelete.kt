/*
 * Forwards to the app.sticky extension functions on SwipeRefreshLayout and keeps no state of its
 * own. The gravity argument picks which edge's list or scroll position is meant.
 */
package widget

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sticky.getStickyHeader
import app.sticky.isAtEdge
import app.sticky.revealStickyFooter
import app.ui.layout2.ListRecyclerView

/**
 * The sticky footer of a pull-to-refresh list, as the subscription detail builds and shows it: the
 * lookups and the reveal of app.sticky's StickyHeader.kt, under the names that screen calls.
 */
object SwipeRefreshStickyFooterHelperDelete {

  /** The footer (Gravity.BOTTOM) or header (Gravity.TOP) list beside the refresh layout, if added. */
  fun getStickyFooter(layout: SwipeRefreshLayout, gravity: Int): ListRecyclerView? =
      layout.getStickyHeader(gravity)

  /** Whether the list is scrolled to that edge, so that the edge's sticky row is in view. */
  fun isStickyFooterVisible(layout: SwipeRefreshLayout, gravity: Int): Boolean = layout.isAtEdge(gravity)

  /**
   * Slides the footer in (show) or out after the next layout; scrollToEnd keeps a list that was at
   * its end scrolled to its last row.
   */
  fun setStickyFooterVisible(
    layout: SwipeRefreshLayout,
    show: Boolean,
    scrollToEnd: Boolean,
    onComplete: (() -> Unit)?
  ) {
    // onComplete may be null. The lambda passed on is never null and calls onComplete only when
    // one was given.
    layout.revealStickyFooter(show, scrollToEnd) { onComplete?.invoke() }
  }
}
