/*
 * A CoordinatorLayout that turns its content into a bottom sheet. It places every child inside one
 * vertical container, which a SheetBehavior moves. The state, hideable, skip-peek and swipe
 * properties read and write through to that behavior. The constructor builds the container and the
 * behavior, applies the XML attributes through the same setters, then attaches the behavior. Slide
 * and state events are forwarded to the optional callbacks.
 */
package com.rensavan.android.lib.ui.integrator.sheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quadenex.android.R
import com.rensavan.android.lib.ui.behavior.SheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import component.SheetContentComponent
import indicator.SheetStates
import container.SheetContainer
import resource.Dimen
import app.imageloader.Corners
import app.imageloader.DrawableHelper
import app.imageloader.UiUtils
import app.cache.ui.setBehavior

/**
 * Because addView is overridden, only sheetContainer becomes a direct child of this layout.
 * Children declared in XML land inside the container.
 */
class SheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs, 0) {
    /**
     * Holds the indicator and all content, and is the view the behavior positions and the
     * elevation is applied to.
     */
    val sheetContainer: ViewGroup
    private var indicator: View? = null

    /**
     * Assigned once in init before any attribute is read, because every property setter below
     * writes into it.
     */
    val behavior: SheetBehavior

    var state: Int
        get() = behavior.state
        set(state) {
            behavior.state = state
        }

    var hideable
        get() = behavior.isHideable
        set(hideable) {
            behavior.isHideable = hideable
        }

    var skipSheetPeek
        get() = behavior.skipCollapsed
        set(skipCollapsed) {
            behavior.skipCollapsed = skipCollapsed
        }

    /**
     * Maps to isDraggable, so false stops all dragging, not only swipe-to-dismiss.
     */
    var swipeToDismiss
        get() = behavior.isDraggable
        set(draggable) {
            behavior.isDraggable = draggable
        }

    /**
     * Both callbacks are read at event time, so they can be set after construction. Their return
     * values are ignored.
     */
    var slideCallback: ((View, Float) -> Any?)? = null
    var stateCallback: ((View, Int) -> Any?)? = null

    init {
        // Setup Sheet Container
        sheetContainer = SheetContainer(context).apply {
            setOrientation(LinearLayout.VERTICAL)
            setLayoutParams(matchParentParams)
            setClickable(true)
            setFocusable(true)
        }

        // Initialize Sheet Indicator
        SheetContentComponent(context).apply {
            initState(SheetStates.DEFAULT)
            indicator = getView()
        }

        // Forward the behavior callbacks to the sheet listeners
        val behavior = SheetBehavior()
        behavior.callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                slideCallback?.invoke(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                stateCallback?.invoke(bottomSheet, newState)
            }
        }
        this.behavior = behavior

        // Read the XML attributes
        getContext().obtainStyledAttributes(attrs, R.styleable.SheetView).run {
            try {
                val peekHeightValue = TypedValue()
                getValue(R.styleable.SheetView_peekHeight, peekHeightValue)
                // The attribute accepts a dimension or an integer code. For example, 200dp becomes
                // its pixel size, while -3 passes through for the setter to interpret. If the
                // attribute is missing, the value is not a dimension, so getInt returns the
                // default of -1.
                peekHeight = if (peekHeightValue.type == TypedValue.TYPE_DIMENSION) {
                    getDimensionPixelSize(R.styleable.SheetView_peekHeight, 0)
                } else {
                    getInt(R.styleable.SheetView_peekHeight, -1)
                }
                swipeToDismiss = getBoolean(R.styleable.SheetView_swipeToDismiss, true)
                hideable = getBoolean(R.styleable.SheetView_hideable, true)
                skipSheetPeek = getBoolean(R.styleable.SheetView_skipSheetPeek, false)
                // 0, 1 and 2 map to hidden, collapsed and expanded. Any other value, and the
                // missing default of 1, give collapsed.
                state = when (getInt(R.styleable.SheetView_sheetState, 1)) {
                    0 -> BottomSheetBehavior.STATE_HIDDEN
                    1 -> BottomSheetBehavior.STATE_COLLAPSED
                    2 -> BottomSheetBehavior.STATE_EXPANDED
                    else -> BottomSheetBehavior.STATE_COLLAPSED
                }
                sheetElevation = getDimensionPixelSize(R.styleable.SheetView_sheetElevation, DEFAULT_ELEVATION.toInt()).toFloat()
            } finally {
                // Recycling in finally releases the TypedArray even when a read throws.
                recycle()
            }
        }

        // Add the sheet container
        addView(sheetContainer)

        // Apply Sheet background and corners
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            DrawableHelper.setCorners(this, Corners(CORNER_RADIUS, CORNER_RADIUS))
            setColor(Color.WHITE)
        }
        sheetContainer.background = background

        // Apply default Sheet Indicator
        sheetContainer.addView(indicator)

        // Attach the behavior to the sheet container
        sheetContainer.setBehavior(behavior)
    }

    // -1 peeks at 65% of the screen height, -2 and -3 at the full height;
    // -3 also lets the container match its parent
    var peekHeight = -1
        set(value) {
            field = value
            // With a 2000 px screen, -1 gives 1300, -2 and -3 give 2000, and 250 stays 250. The
            // float result is truncated by toInt.
            behavior.peekHeight = when (value) {
                -1 -> UiUtils.getScreenHeight() * 0.65f
                -2, -3 -> UiUtils.getScreenHeight().toFloat()
                else -> value.toFloat()
            }.toInt()
            // Only -3 stretches the container. Every other value wraps content, and if the
            // container has no layout params the height change is skipped.
            sheetContainer.layoutParams?.height = when (value) {
                -3 -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            sheetContainer.requestLayout()
        }

    var sheetElevation = DEFAULT_ELEVATION
        set(value) {
            field = value
            sheetContainer.setElevation(value)
        }

    /**
     * Any child other than the container keeps its index and params but is inserted into the
     * container.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child == sheetContainer) {
            super.addView(child, index, params)
        } else {
            sheetContainer.addView(child, index, params)
        }
    }

    /**
     * The old indicator is removed first. A non-null replacement goes to index 0 so it sits above
     * the content, while null leaves the sheet without an indicator.
     */
    fun setIndicator(indicator: View?) {
        sheetContainer.removeView(this.indicator)
        this.indicator = indicator
        indicator?.let {
            sheetContainer.addView(it, 0)
        }
    }

    /**
     * A getter, so each access builds new params rather than sharing one instance.
     */
    private val matchParentParams: ViewGroup.MarginLayoutParams
        get() = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

    companion object {
        private val CORNER_RADIUS = Dimen.dp(16)
        private val DEFAULT_ELEVATION = Dimen.dp(12).toFloat()
    }
}
