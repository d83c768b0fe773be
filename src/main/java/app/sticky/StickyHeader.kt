/*
 * Extension functions that add a list header above a SwipeRefreshLayout and reveal it, together
 * with helpers for constraint sets, adding components to layouts, percent and currency text and
 * string hashing. The header is a ListRecyclerView with the id R.id.stickyHeader inside the swipe
 * layout's parent. setupStickyHeader either refills that header or creates and inserts it
 * according to the parent's layout type, and then posts a SwipeRevealTask. isAtEdge reads the
 * swipe layout's first RecyclerView child to decide whether that reveal happens at the list top.
 * Every connect variant near the end routes to connectWith, which turns a Spacing into pixels.
 */
package app.sticky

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.items.AbstractItem
import app.cache.ui.applyViewState
import app.card.ConstraintHolder
import app.card.RecyclerHolder
import app.imageloader.ConstraintPoint
import app.imageloader.getFastAdapter
import app.navbar.NavBarHost
import app.registration.connect
import app.registration.setMargins
import app.ui.AppContext
import app.ui.Component
import app.ui.ComponentException
import app.ui.ContainerComponent
import app.ui.Spacing
import app.ui.StatefulContainerComponent
import app.ui.layout2.ListRecyclerView
import app.ui.layout2.RevealTask
import app.ui.layout2.SwipeRevealTask
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.CurrencyFormatter
import java.security.MessageDigest
import kotlin.math.absoluteValue

/**
 * The swipe layout must already sit in a ViewGroup parent. A first call builds and inserts the
 * header. Later calls find it by id and only swap its items, so layout params are set up once.
 */
fun SwipeRefreshLayout.setupStickyHeader(items: List<AbstractItem<*, *>>, visible: Boolean = true, animateWhenTopReached: Boolean = true) {
    // Taken before the header changes. It is true only when the list shows position 0 and
    // animateWhenTopReached is set.
    val atEdge = isAtEdge(Gravity.TOP) && animateWhenTopReached
    if (getStickyHeader(Gravity.TOP) != null) {
        val sticky = getStickyHeader(Gravity.TOP)
        sticky?.run {
            // The header stays visible only when it sits fully in place, with translationY 0 and
            // alpha 1. A header that is partly moved or faded is made invisible while its list is
            // replaced.
            if (!(getStickyHeader(Gravity.TOP)?.translationY == 0f && getStickyHeader(Gravity.TOP)?.alpha == 1f)) {
                visibility = View.INVISIBLE
            }
            // Replace the header's items with the new list
            val adapter = getFastAdapter()
            // The old items are cleared before the new list is set, so none of them remain
            // alongside the new ones.
            adapter.clear()
            adapter.setNewList(items, true)

            // On this path the reveal direction follows the header's current offset, and the
            // visible argument plays no part. A header shifted by any amount gives false.
            val show = translationY == 0f
            getStickyHeader(Gravity.TOP)?.let {
                // post queues the task on the view's message queue, so it runs after this call
                // returns and after the new items have been handed to the adapter.
                it.post(SwipeRevealTask(it, this@setupStickyHeader, atEdge, show))
            }
        }
    } else {
        // The cast throws if the swipe layout has no ViewGroup parent.
        val parent = this.parent as ViewGroup
        // This only logs. Setup carries on with more than one child.
        if (parent.childCount > 1) {
            Log.d("SwipeRefreshSticky", "StickyHeader: parent have more than 1 child, sticky header might not works correctly")
        }

        // The id R.id.stickyHeader is what getStickyHeader searches for, so the next call takes
        // the refill branch instead of adding a second header.
        val sticky = ListRecyclerView(context).apply {
            id = R.id.stickyHeader
            background = ColorDrawable(Color.WHITE)
            overScrollMode = View.OVER_SCROLL_NEVER
            // With nested scrolling off, the header's scrolls are not dispatched to
            // nested-scrolling parents.
            isNestedScrollingEnabled = false
            getFastAdapter().setNewList(items, true)
            // The cast throws unless the swipe layout's params are MarginLayoutParams.
            storedMargin = (this@setupStickyHeader.layoutParams as ViewGroup.MarginLayoutParams).topMargin
            // INVISIBLE, unlike GONE, keeps the header measured, so it still takes its layout
            // space while hidden.
            visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
        parent.also { parent ->
            when (parent) {
                is RelativeLayout -> {
                    // The header is aligned to the parent top and added after the existing
                    // children, so by default it draws over them.
                    sticky.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    parent.addView(sticky)
                }
                is FrameLayout -> {
                    sticky.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.TOP
                    }
                    parent.addView(sticky)
                }
                is LinearLayout -> {
                    // A horizontal LinearLayout cannot stack the header above the list, so it is
                    // rejected.
                    if (parent.orientation != LinearLayout.VERTICAL) {
                        throw RuntimeException("StickyHeader: LinearLayout orientation must be VERTICAL")
                    }
                    sticky.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.TOP
                    }
                    (this@setupStickyHeader.layoutParams as LinearLayout.LayoutParams).run {
                        // With height 0 and weight 1, the swipe layout takes whatever height the
                        // wrap-content header leaves.
                        height = 0
                        weight = 1f
                    }
                    // Inserting at the swipe layout's own index pushes the swipe layout down one
                    // slot. For example, with the swipe layout at index 2, the header becomes
                    // index 2 and the list index 3.
                    val index = parent.indexOfChild(this@setupStickyHeader)
                    if (index >= 0) {
                        parent.addView(sticky, index, sticky.layoutParams)
                    } else {
                        parent.addView(sticky, 0, sticky.layoutParams)
                    }
                }
                is ConstraintLayout -> {
                    // ConstraintSet.clone needs every child to have an id, so a parent with a
                    // child lacking one cannot be constrained.
                    if ((0 until parent.childCount).any { parent.getChildAt(it).id == View.NO_ID }) {
                        throw RuntimeException("StickyHeader: every child of parent must have an id")
                    }
                    // MATCH_CONSTRAINT width lets the left and right constraints below decide the
                    // header's width.
                    sticky.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    parent.addView(sticky)

                    // Pin the header to the top, left and right of the swipe layout
                    ConstraintSet().apply {
                        // The set is cloned after addView so that it contains the header, which
                        // the connections below target.
                        clone(parent)
                        // Top is tied to top, so the header overlaps the top of the swipe layout
                        // instead of being placed above it.
                        connect(ConstraintPoint(sticky.id, ConstraintSet.TOP), ConstraintPoint(this@setupStickyHeader.id, ConstraintSet.TOP), 0)
                        connect(ConstraintPoint(sticky.id, ConstraintSet.LEFT), ConstraintPoint(this@setupStickyHeader.id, ConstraintSet.LEFT), 0)
                        connect(ConstraintPoint(sticky.id, ConstraintSet.RIGHT), ConstraintPoint(this@setupStickyHeader.id, ConstraintSet.RIGHT), 0)
                        applyTo(parent)
                    }
                    // applyTo has already written the constraints into the children's layout
                    // params. The layout is then requested again so they take effect.
                    parent.setConstraintSet(null)
                    parent.requestLayout()
                }
                else -> {
                    // At this point the header has been created but not attached.
                    throw RuntimeException("StickyHeader: parent must be RelativeLayout, LinearLayout, FrameLayout, or ConstraintLayout")
                }
            }
        }

        // The header is looked up again by id. If it was attached, the reveal uses the visible
        // argument directly.
        getStickyHeader(Gravity.TOP)?.let {
            it.post(SwipeRevealTask(it, this, atEdge, visible))
        }
    }
}

/**
 * For TOP, the edge is reached when the first visible position is 0. For other gravities, it is
 * reached when the last visible position is itemCount - 1. Before layout both positions count as
 * 0, so TOP is true and BOTTOM holds only when there is one item. In an empty laid-out list both
 * finders give -1, so TOP is false and BOTTOM compares -1 with -1 and is true. Layout managers
 * that are not LinearLayoutManager give false.
 */
fun SwipeRefreshLayout.isAtEdge(gravityFlag: Int): Boolean {
    val recyclerView = getRecyclerView()
    val lm = recyclerView.layoutManager
    return when {
        lm is LinearLayoutManager -> {
            recyclerView.run {
                val firstVisible = if (isLaidOut) lm.findFirstVisibleItemPosition() else 0
                val lastVisible = if (isLaidOut) lm.findLastVisibleItemPosition() else 0

                if (gravityFlag == Gravity.TOP && firstVisible == 0) {
                    true
                } else {
                    gravityFlag != Gravity.TOP && lastVisible == lm.itemCount - 1
                }
            }
        }
        else -> false
    }
}

// Acts on the adapter positions of the item with the given identifier
fun FastAdapter<IItem<*, *>>.updateItemsById(identifier: Long) {
    // Both bounds come from the same lookup, so the range has length 1. For example, position 5
    // notifies (5, 1). An identifier that is not found gives -1, and nothing is notified.
    val start = getPosition(identifier)
    val end = getPosition(identifier)
    if (start != -1 && end != -1) {
        notifyAdapterItemRangeChanged(start, end - start + 1)
    } else if (start != -1) {
        notifyAdapterItemChanged(start)
    } else if (end != -1) {
        notifyAdapterItemChanged(end)
    }
}

/**
 * If no view with R.id.stickyFooter is found, no task is posted and onComplete is not run here.
 */
fun SwipeRefreshLayout.revealStickyFooter(show: Boolean, animate: Boolean, onComplete: () -> Unit) {
    getStickyHeader(Gravity.BOTTOM)?.let {
        it.post(RevealTask(it, this, animate, onComplete, show))
    }
}

/**
 * findViewById searches the parent's whole subtree, so it can return any descendant with that id,
 * not only a sibling. Any gravity other than TOP or BOTTOM throws.
 */
fun SwipeRefreshLayout.getStickyHeader(gravity: Int): ListRecyclerView? {
    val parent = this.parent as ViewGroup

    return when (gravity) {
        Gravity.TOP -> parent.findViewById(R.id.stickyHeader)
        Gravity.BOTTOM -> parent.findViewById(R.id.stickyFooter)
        else -> throw RuntimeException("StickyRecyclerView.getSticky(): gravity must be Gravity.TOP or Gravity.BOTTOM")
    }
}

/**
 * Only direct children are checked, and the first RecyclerView wins. Without one, this throws.
 */
fun SwipeRefreshLayout.getRecyclerView(): RecyclerView {
    return (0 until childCount)
            .map { getChildAt(it) }
            .firstOrNull { it is RecyclerView }?.let { it as RecyclerView } ?: throw RuntimeException("getRecyclerView(): swipeRefreshLayout must have a RecyclerView child")
}

/**
 * Throws ClassCastException when the component's view is not a ConstraintLayout.
 */
fun ConstraintSet.applyTo(component: StatefulContainerComponent<*, *>) {
    applyTo(component.view as ConstraintLayout)
}

/**
 * Same cast rule as applyTo above.
 */
fun ConstraintSet.clone(component: StatefulContainerComponent<*, *>) {
    clone(component.view as ConstraintLayout)
}

/**
 * Applies the state to the component's recycler, whereas setHeaderVisibility applies it to the
 * view itself.
 */
fun StatefulContainerComponent<*, out RecyclerHolder>.setViewState(state: Int) {
    applyViewState(component.recycler, state)
}

/**
 * Spacing is converted with pixels. A missing margin means Spacing.x0.
 */
fun ConstraintSet.connectWith(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing = Spacing.x0) {
    connect(start, end, margin.pixels)
}

/**
 * An index of -1 means append. Indexes from 0 to childCount are accepted. Out of range, this
 * throws in debug builds and otherwise returns without adding.
 */
fun ViewGroup.addComponent(component: Component, index: Int = -1, layoutParams: ViewGroup.LayoutParams? = null) {
    val indexFinal = if (index == -1) childCount else index
    if (indexFinal < 0 || indexFinal > childCount) {
        if (AppContext.debug) {
            throw ComponentException("addComponent(): index out of bound")
        }
        return
    }

    component.view.run {
        // ConstraintSet.clone below needs an id on every child, so a view without one gets a new id.
        if (id == View.NO_ID) id = View.generateViewId()
        // The sizes come from the view's own params before it is added, and are 0 when it has
        // none. MATCH_PARENT and WRAP_CONTENT are negative, so they do not count as fixed sizes
        // below.
        val width = this.layoutParams?.width ?: 0
        val height = this.layoutParams?.height ?: 0
        
        if (layoutParams != null) {
            // Only when both sizes are fixed are constraint params zeroed to MATCH_CONSTRAINT. The
            // fixed size then comes back as min and max bounds in the constraint set.
            if (layoutParams is ConstraintLayout.LayoutParams && width > 0 && height > 0) {
                layoutParams.width = 0
                layoutParams.height = 0
            }
            this@addComponent.addView(this, indexFinal, layoutParams)
        } else {
            if (this@addComponent is ConstraintLayout && width > 0 && height > 0) {
                this@addComponent.addView(this, indexFinal, ConstraintLayout.LayoutParams(0, 0))
            } else {
                this@addComponent.addView(this, indexFinal)
            }
        }

        when (this@addComponent) {
            is ConstraintLayout -> {
                // Keep the view's fixed size inside the constraint set
                ConstraintSet().apply {
                    // The set is cloned after addView so that it holds the new view. A 120 by 48
                    // pixel view ends with minimum and maximum width 120 and minimum and maximum
                    // height 48.
                    clone(this@addComponent)
                    if (width > 0) {
                        constrainMaxWidth(id, width)
                        constrainMinWidth(id, width)
                        constrainDefaultWidth(id, 1)
                    }
                    if (height > 0) {
                        constrainMaxHeight(id, height)
                        constrainMinHeight(id, height)
                        constrainDefaultHeight(id, 1)
                    }
                }.applyTo(this@addComponent)
            }
            else -> {
                // If either captured size is fixed, both captured values are written back to the
                // params. For example, 120 by WRAP_CONTENT restores width 120 and height
                // WRAP_CONTENT.
                this.layoutParams?.let { layoutParams ->
                    if (width > 0 || height > 0) {
                        layoutParams.width = width
                        layoutParams.height = height
                    }
                }
            }
        }

        // Margins are set after addView, so the view already has the parent's layout params.
        if (component is ContainerComponent) {
            setMargins(start = component.horizontalStart, top = component.verticalTop, end = component.horizontalEnd, bottom = component.verticalBottom)
        }
    }
}

/**
 * No conversion is done: the receiver is returned as a Fragment or an exception is thrown.
 */
fun NavBarHost<*>.asFragment(): Fragment {
    return if (this is Fragment) {
        this
    } else {
        throw IllegalStateException("NavBarFragment must be an instance of Fragment")
    }
}

fun Double.formatPercent(): String {
    // A fraction becomes a percent, so 0.1234 gives "12.34%". String.format uses the default
    // locale, so the decimal separator can differ.
    return String.format("%.2f%%", this * 100)
}

fun Double.formatSignedPercent(): String {
    val formatted = String.format("%.2f%%", this * 100)
    // Only values above zero gain "+". For example, 0.05 gives "+5.00%", -0.05 keeps its own "-"
    // as "-5.00%", and 0.0 gives "0.00%".
    return when (this > 0) {
        true -> "+$formatted"
        else -> formatted
    }
}

fun Double.formatRupiah(minus: Int): String {
    // Zero is the only case without a sign.
    if (this == 0.0) return "Rp0"
    val sign = when {
        this < 0 -> "-Rp"
        else -> "+Rp"
    }
    // The sign is already in the prefix, so the absolute value is what gets formatted. For -1500.0
    // the result is "-Rp" followed by formatDecimal(1500.0, minus).
    val number = this.absoluteValue
    val formatted = CurrencyFormatter.instance.formatDecimal(number, minus)
    return "$sign$formatted"
}

// Upper-case hex string of the input's digest with the given algorithm
fun hashString(type: String, input: String): String {
    // getInstance throws NoSuchAlgorithmException for an unknown name. Each digest byte yields two
    // characters, so a 32-byte digest gives 64.
    val bytes = MessageDigest.getInstance(type).digest(input.toByteArray(Charsets.UTF_8))
    val result = StringBuilder(bytes.size * 2)
    bytes.forEach {
        // Byte.toInt sign-extends, and the masks keep only the needed four bits. For example, the
        // byte 0xAB is -85: (-85 shr 4) and 0x0f is 10, giving 'A', and -85 and 0x0f is 11, giving
        // 'B'.
        val value = it.toInt()
        result.append("0123456789ABCDEF"[value shr 4 and 0x0f])
        result.append("0123456789ABCDEF"[value and 0x0f])
    }
    return result.toString()
}

// The name under which the reveal tasks look the list up.
fun SwipeRefreshLayout.getRecyclerView2(): RecyclerView = getRecyclerView()

// The constraint helpers above under the names that their callers use. The forms that end in a
// mask take the margin as omitted when bit 4 is set (or when it is null): it is then Spacing.x0.
private fun Spacing?.orDefault(mask: Int) = if (this == null || mask and 4 != 0) Spacing.x0 else this

/**
 * Forwards to connectWith with the same defaults.
 */
fun ConstraintSet.connectViews(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing = Spacing.x0) =
    connectWith(start, end, margin)

fun ConstraintSet.connectTo(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing = Spacing.x0) =
    connectWith(start, end, margin)

/**
 * This takes a Spacing, while the imported connect used by setupStickyHeader takes an Int margin.
 */
fun ConstraintSet.connect(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing) =
    connectWith(start, end, margin)

fun ConstraintSet.connectViewsWithMargin(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing) =
    connectWith(start, end, margin)

/**
 * Always uses a zero margin.
 */
fun ConstraintSet.connectViewsNoSpacing(start: ConstraintPoint, end: ConstraintPoint) =
    connectWith(start, end, Spacing.x0)

/** connectViewsNoSpacing in the five-argument form that the Java callers use (margin or its default). */
fun ConstraintSet.connectViewsNoSpacing(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectViewsMasked(start, end, margin, mask)

@JvmName("connectViews\$default")
fun ConstraintSet.connectViewsMasked(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

/** connectViews in the five-argument form that the Java callers use (margin or its default). */
fun ConstraintSet.connectViews(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectViewsMasked(start, end, margin, mask)

/**
 * The same masked rule, exposed to Java under another JVM name.
 */
@JvmName("connect\$default")
fun ConstraintSet.connectMasked(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

@JvmName("connectSides\$default")
fun ConstraintSet.connectSidesMasked(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

@JvmName("connectPoints\$default")
fun ConstraintSet.connectPointsMasked(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

/**
 * Both the mask and a null margin fall back to Spacing.x0 through orDefault.
 */
fun ConstraintSet.connectViewsDefault(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

fun ConstraintSet.connectWithDefaultMargin(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

fun ConstraintSet.connectDefault(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

fun ConstraintSet.connectViewsWithDefault(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

fun ConstraintSet.connectViewsWithDefaults(start: ConstraintPoint, end: ConstraintPoint, margin: Spacing?, mask: Int) =
    connectWith(start, end, margin.orDefault(mask))

/**
 * Copies the constraints of the component's ConstraintLayout (its view) into this set.
 */
fun ConstraintSet.cloneConstraints(component: Component) = clone(component.view2 as ConstraintLayout)

/**
 * Applies this set to the component's ConstraintLayout (its view).
 */
fun ConstraintSet.applyConstraints(component: Component) = applyTo(component.view2 as ConstraintLayout)

/**
 * Applies the view state to the container's own view.
 */
fun StatefulContainerComponent<*, *>.setHeaderVisibility(state: Int) = applyViewState(view, state)
