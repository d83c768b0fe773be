/*
 * Shows a vertical grid of items in a RecyclerView with even spacing around each cell. bindState
 * copies the column count and spacings from a GridState into the layout manager and into the
 * shared SpacingDecoration. It then hands the state's items to the view's FastItemAdapter,
 * creating one through initGrid if none is attached.
 */
package ui.components

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.initGrid
import app.recycler.RecyclerHolder
import app.ui.Spacing
import com.quadenex.android.R
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class GridSpacingView(context: Context) : RecyclerHolder<GridSpacingView.GridState>(context) {

    val spacing = SpacingDecoration()

    init {
        recyclerView.id = R.id.gridAV
        recyclerView.initGrid()
        recyclerView.addItemDecoration(spacing)
    }

    override fun createState(): GridState {
        return GridState()
    }

    override fun bindState(state: GridState) {
        state as GridState
        recyclerView.isNestedScrollingEnabled = false
        spacing.vertical = state.verticalSpacing
        spacing.horizontal = state.horizontalSpacing
        (recyclerView.layoutManager as? GridLayoutManager)?.apply {
            orientation = RecyclerView.VERTICAL
            spanCount = state.columns
            reverseLayout = false
        }

        val adapter = recyclerView.adapter as? FastItemAdapter<AbstractItem<*, *>> ?: recyclerView.initGrid()
        adapter.setNewList(state.items)
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {

        var vertical = Spacing.x0
        var horizontal = Spacing.x0

        /**
         * Uses the current vertical and horizontal values on every layout pass, so changes made in
         * bindState apply at the next layout.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val params = view.layoutParams as RecyclerView.LayoutParams

            params.viewLayoutPosition

            outRect.set(0, 0, 0, 0)

            // Half the spacing on each side adds up to the full gap between neighbours. For
            // example, 16 px horizontal spacing gives 8 + 8 = 16 px between two columns, but only
            // 8 px at the outer edges.
            outRect.set(horizontal.pixels / 2, vertical.pixels / 2, horizontal.pixels / 2, vertical.pixels / 2)
        }
    }

    class GridState: RecyclerHolder.ViewState() {

        /**
         * Used as spanCount in bindState, so it must be at least 1.
         */
        var columns = 2

        var horizontalSpacing = Spacing.x0
        var verticalSpacing = Spacing.x0

    }
}
