/*
 * A scroll listener that fires on each downward scroll event while the last row is visible, so
 * onReachEnd can run several times for one page. It does nothing without a LinearLayoutManager and
 * an adapter.
 */
package ui.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onReachEnd when the list is scrolled down to its last row: the paged product lists load
 * their next page from it.
 */
class ReachEndListener(private val onReachEnd: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check too.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = recyclerView.adapter?.itemCount ?: return
        // Only a downward scroll that shows the last row asks for more.
        if (dy > 0 && count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1) {
            onReachEnd()
        }
    }
}
