/*
 * A coordinator layout that hosts one vertical sheet container driven by a bottom sheet behavior,
 * and routes every other child into that container. The properties read and write the behavior's
 * settings: peekHeight also resizes the container and lays the sheet out again, and the appearance
 * properties edit the container's GradientDrawable background. Behavior states arrive through one
 * callback, are mapped to SheetState and handed to onStateChangeListener, while slide offsets go
 * to onSlideListener. The init block builds the container and behavior before applying the styled
 * attributes, because every setter it calls reaches into both.
 */
package com.rensavan.android.lib.component.widget.viewgroup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.rensavan.android.lib.ui.behavior.SheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import container.SheetContainer
import app.cache.ui.setBehavior as setCoordinatorBehavior
import res.Styleables
import app.imageloader.Corners
import ui.applyCorners
import ui.heightPixels
import units.dpFloat

open class SheetLayoutBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Each entry carries the behavior's own state constant, which the state setter passes straight
     * through.
     */
    enum class SheetState(val value: Int) {
        HIDDEN(BottomSheetBehavior.STATE_HIDDEN),
        COLLAPSED(BottomSheetBehavior.STATE_COLLAPSED),
        EXPANDED(BottomSheetBehavior.STATE_EXPANDED),
        HALF_EXPANDED(BottomSheetBehavior.STATE_HALF_EXPANDED),
        DRAGGING(BottomSheetBehavior.STATE_DRAGGING),
        SETTLING(BottomSheetBehavior.STATE_SETTLING)
    }

    val sheetContainer: LinearLayout = SheetContainer(context)

    private val bottomSheetBehavior: SheetBehavior

    /**
     * Accepts a pixel height or one of three negative modes. With heightPixels of 2000, -1 gives a
     * peek of 1300 (0.65 of it), -2 gives 2000 with a wrap-content container, -3 gives 2000 with a
     * match-parent container, and 400 gives 400. Any other value, including other negatives, is
     * passed on as is.
     */
    var peekHeight: Int = -1
        set(value) {
            field = value
            bottomSheetBehavior.setPeekHeight(
                when (value) {
                    -1 -> heightPixels * 0.65f
                    -2, -3 -> heightPixels.toFloat()
                    else -> value.toFloat()
                }.toInt()
            )
            // The null-safe call skips resizing when the container has no layout params; init
            // gives it some before any setter runs.
            sheetContainer.layoutParams?.height = if (field == -3) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            sheetContainer.requestLayout()
            // The behavior only picks up the new peek on its next layout pass, so the sheet is
            // laid out again: at once, or by the pass that the request above brings.
            layoutSheet()
        }

    var hideable: Boolean
        get() = bottomSheetBehavior.isHideable
        set(value) {
            bottomSheetBehavior.isHideable = value
        }

    var skipSheetPeek: Boolean
        get() = bottomSheetBehavior.skipCollapsed
        set(value) {
            bottomSheetBehavior.skipCollapsed = value
        }

    var swipeToDismiss: Boolean
        get() = bottomSheetBehavior.enabled
        set(value) {
            bottomSheetBehavior.enabled = value
        }

    /**
     * The same mapping appears in the state callback and in init, so a change must be made in all
     * three places. Any value outside the listed cases reads as SETTLING; for example, 99 maps to
     * SETTLING.
     */
    var state: SheetState
        get() = when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED, -2 -> SheetState.COLLAPSED
            BottomSheetBehavior.STATE_EXPANDED, -3 -> SheetState.EXPANDED
            BottomSheetBehavior.STATE_DRAGGING -> SheetState.DRAGGING
            BottomSheetBehavior.STATE_HALF_EXPANDED -> SheetState.HALF_EXPANDED
            BottomSheetBehavior.STATE_HIDDEN, -1 -> SheetState.HIDDEN
            BottomSheetBehavior.STATE_SETTLING -> SheetState.SETTLING
            else -> SheetState.SETTLING
        }
        set(value) {
            bottomSheetBehavior.state = value.value
        }

    var onSlideListener: ((View, Float) -> Unit)? = null
    var onStateChangeListener: ((View, SheetState) -> Unit)? = null

    /**
     * Swapping removes the previous view from the container and puts the new one at index 0, above
     * the content; assigning null only removes.
     */
    var indicator: View? = null
        set(value) {
            field?.let(sheetContainer::removeView)
            field = value
            field?.let {
                sheetContainer.addView(it, 0)
            }
        }

    /**
     * The sheet background view's elevation.
     */
    var sheetElevation: Float = 0f
        set(value) {
            // Equal values are ignored, so while the value stays at the default 0 the container's
            // elevation is not touched.
            if (field != value) {
                field = value
                sheetContainer.elevation = field
            }
        }

    /**
     * The sheet background view's background color.
     */
    var sheetBackgroundColor: Int = Color.WHITE
        set(value) {
            // Only a GradientDrawable background is recolored; if the background has been
            // replaced, the new color is stored but not shown.
            if (field != value) {
                field = value
                (sheetContainer.background as? GradientDrawable)?.setColor(field)
            }
        }

    init {
        sheetContainer.apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT)
            isClickable = true // intercept all touch events to be cought by bottomSheetBehavior
            isFocusable = true
        }

        // The callback reads the listener properties at call time, so listeners assigned later are
        // still reached; a null listener drops the event.
        bottomSheetBehavior = SheetBehavior().apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, newState: Int) {
                    onStateChangeListener?.invoke(
                        view,
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED, -2 -> SheetState.COLLAPSED
                            BottomSheetBehavior.STATE_EXPANDED, -3 -> SheetState.EXPANDED
                            BottomSheetBehavior.STATE_DRAGGING -> SheetState.DRAGGING
                            BottomSheetBehavior.STATE_HALF_EXPANDED -> SheetState.HALF_EXPANDED
                            BottomSheetBehavior.STATE_HIDDEN, -1 -> SheetState.HIDDEN
                            BottomSheetBehavior.STATE_SETTLING -> SheetState.SETTLING
                            else -> SheetState.SETTLING
                        }
                    )
                }

                override fun onSlide(view: View, slideOffset: Float) {
                    onSlideListener?.invoke(view, slideOffset)
                }
            })
        }

        // Added before any content: the addView override lets only this container through to the
        // coordinator, so later children land inside it.
        addView(sheetContainer)
        
        val sheetBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(sheetBackgroundColor)
            applyCorners(Corners(0, 0))
        }
        sheetContainer.background = sheetBackground
        sheetContainer.setCoordinatorBehavior(bottomSheetBehavior)

        context.obtainStyledAttributes(attrs, Styleables.SheetLayoutBase).apply {
            try {
                // set the behavior
                val peekValue = TypedValue()
                // When the attribute at index 1 is a dimension it becomes a pixel size; otherwise
                // it is read as an int with -1 as default, so a missing attribute selects the 0.65
                // mode in the peekHeight setter.
                getValue(1, peekValue)
                peekHeight = when (peekValue.type) {
                    TypedValue.TYPE_DIMENSION -> getDimensionPixelSize(1, 0)
                    else -> getInt(1, -1)
                }

                swipeToDismiss = getBoolean(7, true)
                hideable = getBoolean(0, true)
                skipSheetPeek = getBoolean(5, false)

                // The raw int read here goes through the same mapping as the state getter, so an
                // unknown value starts the sheet as SETTLING.
                state = when (getInt(6, BottomSheetBehavior.STATE_COLLAPSED)) {
                    BottomSheetBehavior.STATE_COLLAPSED, -2 -> SheetState.COLLAPSED
                    BottomSheetBehavior.STATE_EXPANDED, -3 -> SheetState.EXPANDED
                    BottomSheetBehavior.STATE_DRAGGING -> SheetState.DRAGGING
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> SheetState.HALF_EXPANDED
                    BottomSheetBehavior.STATE_HIDDEN, -1 -> SheetState.HIDDEN
                    BottomSheetBehavior.STATE_SETTLING -> SheetState.SETTLING
                    else -> SheetState.SETTLING
                }

                // set the view appearance
                sheetElevation = getDimensionPixelSize(4, DEFAULT_ELEVATION.toInt()).toFloat()
                sheetBackgroundColor = getInt(2, Color.WHITE)
                setCornerRadius(getDimensionPixelSize(3, 0))
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                recycle()
            }
        }
    }

    /**
     * Every child except the container is redirected into it, which is how views inflated inside
     * this layout end up in the sheet; the params are handed unchanged to the LinearLayout.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child == sheetContainer) {
            super.addView(child, index, params)
        } else {
            sheetContainer.addView(child, index, params)
        }
    }

    /**
     * Does nothing once the background is no longer a GradientDrawable.
     */
    fun setCornerRadius(radius: Int) {
        (sheetContainer.background as? GradientDrawable)?.applyCorners(Corners(radius, radius))
    }

    /**
     * The sheet is laid out again after the padding changes; layoutSheet copes with the behavior
     * and container not yet being assigned.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        layoutSheet()
    }

    /**
     * The layout direction passed is the fixed value 3. Null checks are kept because setPadding
     * can run from the superclass constructor before these fields are assigned. A container that
     * waits for a layout pass is left to it: laying it out here would clear its pending flag, and
     * content that asked for layout meanwhile (the list setItems filled) would never be laid out.
     */
    fun layoutSheet() {
        bottomSheetBehavior?.let { behavior ->
            sheetContainer?.let { container -> if (!container.isLayoutRequested) behavior.onLayoutChild(this, container, 3) }
        }
    }

    companion object {
        val DEFAULT_ELEVATION = 18.dpFloat
    }
}
