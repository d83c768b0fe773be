/*
 * Sets up RecyclerViews with a FastAdapter item adapter and attaches a footer list that stays
 * pinned below a scrolling list. initGrid and initLinear give a list its adapter and layout
 * manager, and getFastAdapter reuses an existing FastItemAdapter or falls back to initLinear.
 * setStickyFooter finds the footer as a sibling with id stickyFooter, or builds one and adds it to
 * the shared parent in a way that depends on the parent's layout type. It then posts a RevealTask
 * to the footer. The footer is looked up by id on every call, so the parent holds the only
 * reference to it.
 */
package app.imageloader

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.R
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import com.mikepenz.fastadapter.items.AbstractItem
import functions.Action
import com.quadenex.android.BuildConfig
import app.registration.connect
import app.ui.layout2.RevealTask

/**
 * Looks up the sibling by id through the parent, so the receiver must already be attached to a
 * ViewGroup. Any gravity other than TOP or BOTTOM throws in debug builds and yields null in
 * release.
 */
private fun RecyclerView.getSticky(gravity: Int): RecyclerView? {
    return when (gravity) {
        Gravity.TOP -> (parent as ViewGroup).findViewById(R.id.stickyHeader)
        Gravity.BOTTOM -> (parent as ViewGroup).findViewById(R.id.stickyFooter)
        else -> {
            if (BuildConfig.DEBUG) throw DebugException("RecyclerView.getSticky(): gravity must be Gravity.TOP or Gravity.BOTTOM")
            null
        }
    }
}

fun RecyclerView.initGrid(
    @RecyclerView.Orientation orientation: Int = RecyclerView.HORIZONTAL,
    spanCount: Int = 2,
    reverseLayout: Boolean = false
): FastItemAdapter<AbstractItem<*, *>> {
    // Stable ids are set before the adapter is attached. An existing layout manager is kept, so
    // orientation, span count and reverse flag apply only to a list that has none. With a null
    // context the adapter is returned unattached.
    return FastItemAdapter<AbstractItem<*, *>>().apply { setHasStableIds(true) }.also { adapter ->
        context?.apply {
            if (layoutManager == null) {
                layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
            }
            itemAnimator = null
            setAdapter(adapter)
        }
    }
}

fun RecyclerView.initLinear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL
): FastItemAdapter<AbstractItem<*, *>> {
    // Same setup as initGrid but with a LinearLayoutManager; the orientation argument is ignored
    // if a layout manager is already set.
    return FastItemAdapter<AbstractItem<*, *>>().apply { setHasStableIds(true) }.also { adapter ->
        context?.apply {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context).also {
                    it.orientation = orientation
                }
            }
            itemAnimator = null
            setAdapter(adapter)
            // Rows with rows under them (accordions) open and close on a tap.
            adapter.addExtension(ExpandableExtension<AbstractItem<*, *>>())
        }
    }
}

fun RecyclerView.setStickyFooter(
    items: List<AbstractItem<*, *>>,
    animate: Boolean = true,
    hideIfNoScroll: Boolean = true,
    backgroundColor: Int = Color.WHITE,
    onUpdated: Action<Unit>? = null
) {
    // True when the last visible position is the last item, meaning the whole list fits or is
    // scrolled to the end. Example: with 10 items and position 9 visible this gives true.
    // GridLayoutManager extends LinearLayoutManager, so grids are checked too; other managers give
    // false. Before layout lastItem stays 0, so a one-item list counts as fully shown.
    val shouldHideFooter: Boolean = let {
        if (layoutManager is LinearLayoutManager) {
            var lastItem = 0
            (layoutManager as LinearLayoutManager).apply {
                if (isLaidOut) findFirstVisibleItemPosition()
                if (isLaidOut) lastItem = findLastVisibleItemPosition()
                if (lastItem == itemCount - 1) {
                    return@let true
                }
            }
        }
        false
    }.let { it && hideIfNoScroll }
    val sticky = getSticky(Gravity.BOTTOM)
    if (sticky != null) {
        // The footer is set invisible before its rows are replaced, unless a footer found by id
        // through its own parent rests at translationY 0 with alpha 1.
        val fullyShown = sticky.getSticky(Gravity.BOTTOM).let {
            it != null && it.translationY == 0f && it.alpha == 1f
        }
        if (!fullyShown) {
            sticky.visibility = View.INVISIBLE
        }
        sticky.getFastAdapter().apply {
            notifyAdapterDataSetChanged()
            itemAdapter.setNewList(items, true)
        }
        // Animation is requested only when the footer sits at translationY 0.
        this.postStickyUpdate(sticky.translationY == 0f, shouldHideFooter, onUpdated)
    } else {
        val parent = parent as ViewGroup
        // Only logs; the footer is still added.
        if (parent.childCount > 1) {
            Log.d("RecyclerViewSticky", "StickyFooter: parent have more than 1 child, sticky footer might not works correctly")
        }
        RecyclerView(context, null).apply footer@{
            id = R.id.stickyFooter
            background = ColorDrawable(backgroundColor)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            // The new view has no adapter yet, so getFastAdapter sets it up through initLinear as
            // a vertical list with an expandable extension.
            getFastAdapter().itemAdapter.setNewList(items, true)
            visibility = if (animate) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            val lp: ViewGroup.MarginLayoutParams
            when (parent) {
                is RelativeLayout -> {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    lp = RelativeLayout.LayoutParams(-1, -2)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    parent.addView(this, lp)
                }

                is LinearLayout -> {
                    if (parent.orientation != LinearLayout.VERTICAL) {
                        // A horizontal LinearLayout throws in debug builds; in release the method
                        // returns with no footer added and no update posted.
                        if (BuildConfig.DEBUG) throw DebugException("StickyFooter: LinearLayout orientation must be VERTICAL")
                        return
                    }
                    lp = LinearLayout.LayoutParams(-1, -2)
                    lp.gravity = Gravity.BOTTOM
                    this@setStickyFooter
                        .layoutParams
                        .let { it as LinearLayout.LayoutParams }
                        .apply {
                            // A list with a positive fixed height keeps it and its weight.
                            // Otherwise, MATCH_PARENT (-1) or WRAP_CONTENT (-2) becomes height 0
                            // with weight 1, so the list takes whatever space the wrapping footer
                            // leaves.
                            val oHeight = height
                            weight = if (oHeight > 0) weight else 1.0f
                            height = if (oHeight > 0) oHeight else 0
                            // Inserted straight after the list so the footer sits below it in the
                            // vertical stack.
                            val nextView = parent.indexOfChild(this@setStickyFooter) + 1
                            if (nextView >= 0) {
                                parent.addView(this@footer, nextView, lp)
                            } else {
                                parent.addView(this@footer, lp)
                            }
                        }
                }

                is FrameLayout -> {
                    // Added as the last child, so it is drawn over the list along the bottom edge.
                    lp = FrameLayout.LayoutParams(-1, -2)
                    lp.gravity = Gravity.BOTTOM
                    parent.addView(this, lp)
                }

                is ConstraintLayout -> {
                    // ConstraintSet.clone needs every child to have an id, so a parent with a child
                    // lacking one is rejected.
                    if ((0 until parent.childCount).all { parent.getChildAt(it).id != View.NO_ID }) {
                        // Width 0 lets the left and right constraints decide the width.
                        lp = ConstraintLayout.LayoutParams(0, -2)
                        parent.addView(this, lp)
                        ConstraintSet().apply {
                            clone(parent)
                            // Each call pairs one edge of the footer with the same edge of the
                            // list at margin 0, so the footer spans the list's width along its
                            // bottom.
                            connect(ConstraintPoint(this@footer.id, ConstraintSet.BOTTOM), ConstraintPoint(this@setStickyFooter.id, ConstraintSet.BOTTOM), 0)
                            connect(ConstraintPoint(this@footer.id, ConstraintSet.LEFT), ConstraintPoint(this@setStickyFooter.id, ConstraintSet.LEFT), 0)
                            connect(ConstraintPoint(this@footer.id, ConstraintSet.RIGHT), ConstraintPoint(this@setStickyFooter.id, ConstraintSet.RIGHT), 0)
                            applyTo(parent)
                        }
                        parent.setConstraintSet(null)
                        // Requests a new layout pass so the applied constraints take effect.
                        parent.requestLayout()
                    } else {
                        if (BuildConfig.DEBUG) throw DebugException("StickyFooter: every child of parent must have an id")
                        return
                    }
                }

                else -> {
                    // Other parent types throw in debug builds; in release no footer is added
                    // here, though an update is still posted below.
                    if (BuildConfig.DEBUG) throw DebugException("StickyFooter: parent must be RelativeLayout, LinearLayout, FrameLayout, or ConstraintLayout")
                }
            }
            this@setStickyFooter.postStickyUpdate(animate, shouldHideFooter, onUpdated)
        }
    }
}

/**
 * An adapter that is a FastItemAdapter is cast without checking its item type. Any other adapter,
 * or none, is replaced through initLinear, which keeps an existing layout manager.
 */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.getFastAdapter(): FastItemAdapter<AbstractItem<*, *>> = this.let { rv ->
    rv.adapter
        .let { a ->
            if (a is FastItemAdapter<*>) {
                a as FastItemAdapter<AbstractItem<*, *>>
            } else {
                rv.initLinear()
            }
        }
}

/**
 * Posting defers the RevealTask to a later message on the UI thread instead of running it inline;
 * when no footer is found, nothing is posted.
 */
private fun RecyclerView.postStickyUpdate(animate: Boolean, hide: Boolean, onUpdated: Action<Unit>?) {
    this.getSticky(Gravity.BOTTOM)?.let { it.post(RevealTask(it, this, hide, onUpdated, animate)) }
}
