/*
 * Lays out a list of FastAdapter items in a RecyclerView that runs either across or down, with
 * optional gaps between items and an optional wrap-around paged mode. render applies a
 * CarouselState to the list: the gap settings, the nested-scroll flag, a linear layout manager
 * with the state's orientation, and the items. In paged mode with more than one item, it pads the
 * list with copies of the last and first items at either end. A scroll listener writes the first
 * visible real item back into state.position, and when a padding copy comes into view it jumps to
 * the matching real item, so paging seems endless.
 */
package carousel.base

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import app.component.ErrorReporter
import app.imageloader.getFastAdapter
import app.imageloader.initLinear
import app.ui.Spacing
import app.ui.StatefulComponent
import lists.ListFactory
import com.quadenex.android.R
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.jvm.internal.Ref
import widget.WindowVisibilityRecyclerView

open class CarouselView(context: Context) : StatefulComponent<CarouselView.CarouselState>(), ErrorReporter {
    /**
     * A single decoration is attached when the list is created; render only changes its fields, so
     * no further decorations are added.
     */
    private val spacingDecoration = SpacingDecoration()
    @JvmField val recyclerView = WindowVisibilityRecyclerView(context).apply {
        id = R.id.listBaseAV_list

        // With clipToPadding off, items draw into the list's padding while scrolling instead of
        // being cut at it.
        clipToPadding = false
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initLinear()
        addItemDecoration(spacingDecoration)
    }

    override fun render(state: CarouselState) {
        spacingDecoration.spacing = state.orientation
        spacingDecoration.spacingMode = state.spacingMode

        recyclerView.isNestedScrollingEnabled = state.nestedScrollingEnabled
        // Removed before being added, so repeated renders leave exactly one copy of the listener
        // attached.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)

        // If another layout manager was set, for example a Flexbox one, it is replaced with a
        // linear one before the orientation is applied.
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            recyclerView.layoutManager = null
            recyclerView.initLinear()
        }
        (recyclerView.layoutManager as? LinearLayoutManager)?.orientation = state.orientation

        // Example: items [A, B, C] become [C, A, B, C, A], so real item i sits at adapter position
        // i + 1 and positions 0 and 4 are the wrap copies.
        if (state.items.size > 1 && state.indicatorMode is IndicatorMode.Paged) {
            // Last item in front and first item at the end, so the carousel can wrap around
            val updatedList = ListFactory.singletonListOf(state.items.last())
                .plus(state.items)
                .plus(ListFactory.singletonListOf(state.items.first()))
            val index = (state.indicatorMode as IndicatorMode.Paged).index
            recyclerView.getFastAdapter().setNewList(updatedList, true)
            val scrollIndex = Ref.IntRef()
            scrollIndex.element = index
            // The action gets the ref along with index; the list then scrolls to whatever value
            // the ref holds once update returns, which starts out equal to index.
            update(ScrollToPositionAction(scrollIndex, index, this))
            recyclerView.scrollToPosition(scrollIndex.element)
        } else {
            // Hidden mode, or a single item, shows the items as they are, with no wrap copies.
            recyclerView.getFastAdapter().set(state.items)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            update {
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // position is left unchanged when there is no layout manager or a Flexbox one; any
            // other non-linear manager is reported as an error.
            update { with(it) {
                when {
                    recyclerView.layoutManager == null -> return@update
                    recyclerView.layoutManager is FlexboxLayoutManager -> return@update
                    recyclerView.layoutManager !is LinearLayoutManager -> reportError(IllegalStateException("CircularSlider only support LinearLayoutManager!"))
                    else -> {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        // The adapter count is checked, so a one-item paged list, which has no
                        // padding, uses the plain branch below.
                        position = if (indicatorMode is IndicatorMode.Paged && layoutManager.itemCount > 1) {
                            // A mismatch means the list has moved to another page; -1, meaning
                            // nothing is visible, keeps the current position.
                            if (position + 1 != firstVisibleItemPosition && firstVisibleItemPosition > -1) {
                                // Jump from the wrap-around copies to the real items
                                when (firstVisibleItemPosition) {
                                    // With three items (count 5): seeing position 0 jumps to 3 and
                                    // sets position 2 (C); seeing position 4 jumps to 1 and sets
                                    // position 0 (A).
                                    0 -> {
                                        recyclerView.scrollToPosition(layoutManager.itemCount - 2)
                                        firstVisibleItemPosition = layoutManager.itemCount - 2
                                    }
                                    layoutManager.itemCount - 1 -> {
                                        recyclerView.scrollToPosition(1)
                                        firstVisibleItemPosition = 1
                                    }
                                    else -> Unit
                                }
                            } else {
                                // No move: firstVisibleItemPosition is reset to position + 1, so
                                // the subtraction below leaves position unchanged.
                                firstVisibleItemPosition = position + 1
                            }
                            firstVisibleItemPosition - 1
                        } else {
                            // Outside paged mode the first visible position is the item index
                            // itself, kept as it was when no item is visible.
                            if (firstVisibleItemPosition != -1) {
                                firstVisibleItemPosition
                            } else {
                                position
                            }
                        }
                    }
                }
            } }
        }
    }

    override fun getView(): View
        = recyclerView

    override fun createState(): CarouselState = CarouselState()

    /**
     * spacing holds the orientation copied from the state: 0 puts the gap to the right of each
     * item, 1 puts it below, and any other value gives no gap.
     */
    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        var spacing = 1
        var spacingMode: Spacing = Spacing.x0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            val index = parent.getChildAdapterPosition(view)

            // outRect is cleared first, so the early return and the last item both end up with no
            // gap.
            outRect.set(0, 0, 0, 0)
            if (spacingMode == Spacing.x0) return
            // Example: with 4 items, index 3 is the last and gets no offset, so a gap appears only
            // between items.
            val isLastItem = index == (parent.adapter?.itemCount ?: 0) - 1
            if (spacing == 0 && !isLastItem) {
                outRect.set(0, 0, spacingMode.pixels, 0)
            } else if (spacing == 1 && !isLastItem) {
                outRect.set(0, 0, 0, spacingMode.pixels)
            }
        }
    }

    open class CarouselState {
        // Updated with the first visible item while scrolling
        var position: Int = 0
        var nestedScrollingEnabled: Boolean = false
        var items: List<AbstractItem<*, *>> = listOf()
        /**
         * The list's orientation (0 across, 1 down): drives both the spacing direction and the
         * layout manager's orientation in render.
         */
        var orientation: Int = 1
        var spacingMode: Spacing = Spacing.x0
        /**
         * Hidden by default, so a fresh state skips the wrap-around padding and the page jumps.
         */
        var indicatorMode: IndicatorMode = IndicatorMode.Hidden
    }
}
