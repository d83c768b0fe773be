/*
 * A tab bar that hides the built-in indicator and draws its own through a TabIndicatorAnimator,
 * which it feeds with the left and right edges of tabs in the strip. The indicator is driven in
 * one of two ways. Once setupWithViewPager has run, page scroll callbacks call
 * updateIndicatorForOffset, which sets start and target edges and a playTime scaled by the scroll
 * offset. Otherwise setScrollPosition either jumps or starts the helper's left and right
 * animators, and runs a TabPositionSetter when the right one ends. selectedPosition,
 * scrollPosition and the cached offsets are shared by both paths and by onLayout, which rebuilds
 * the indicator after tabs move.
 */
package com.rensavan.android.lib.component.widget.viewgroup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import indicator.AnimationEndListener
import app.ui.tab.TabIndicatorAnimator
import indicator.TabPositionSetter
import androidx.viewpager.widget.ViewPager as Pager
import com.google.android.material.tabs.TabLayout as TabBarLayout

open class TabLayoutBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabBarLayout(context, attrs, defStyleAttr), Pager.OnPageChangeListener {
    /**
     * Set to true by setupWithViewPager, even for a null pager, and never set back to false in
     * this class; it switches setScrollPosition and onLayout to the pager path.
     */
    var setupFromViewPager: Boolean = false
        private set

    /**
     * The tab the indicator rests on or starts from; during page scrolling it stays at the
     * scrolled position or the one after it.
     */
    internal var selectedPosition = DEFAULT_INDICATOR_STATE
    private var scrollPosition = DEFAULT_INDICATOR_STATE
    private var scrollOffset = 0f
    private var scrollOffsetPixels = 0

    var indicatorColor: Int = Color.BLACK
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    var selectedTabTextColor = Color.BLACK
        set(value) {
            field = value
            setTabTextColors(
                normalTabTextColor, value
            )
        }
    var normalTabTextColor = Color.GRAY
        set(value) {
            field = value
            setTabTextColors(
                value, selectedTabTextColor
            )
        }

    /**
     * While true, onLayout leaves the indicator alone, so a running animation is not overwritten.
     */
    internal var animating: Boolean = false

    /**
     * Lazy because the strip holding the tab views is the first child built by the superclass; the
     * cast fails if that child is not a LinearLayout.
     */
    private val tabStrips: LinearLayout by lazy {
        getChildAt(0) as LinearLayout
    }

    private val indicatorHelper = TabIndicatorAnimator(this)

    init {
        context.obtainStyledAttributes(
            attrs, com.google.android.material.R.styleable.TabLayout, defStyleAttr,
            com.quadenex.android.R.style.Widget_Design_TabLayout
        ).apply {
            try {
                indicatorColor = getColor(7, indicatorColor)
            } finally {
                recycle()
            }
        }
        // Height 0 hides the built-in indicator so only the drawn one shows; the override below
        // keeps it at 0.
        super.setSelectedTabIndicatorHeight(0)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        updateIndicatorForOffset(position, positionOffset, positionOffsetPixels)
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun setupWithViewPager(viewPager: Pager?) {
        setupWithViewPager(viewPager, true)
    }

    override fun setupWithViewPager(viewPager: Pager?, autoRefresh: Boolean) {
        super.setupWithViewPager(viewPager, autoRefresh)

        setupFromViewPager = true

        if (viewPager != null) {
            // Removing first keeps a second setup with the same pager from registering this
            // listener twice.
            viewPager.removeOnPageChangeListener(this)
            viewPager.addOnPageChangeListener(this)
        }
    }

    /**
     * Redirected to indicatorColor, whose setter invalidates only on a real change.
     */
    override fun setSelectedTabIndicatorColor(indicatorColor: Int) {
        this.indicatorColor = indicatorColor
    }

    override fun setSelectedTabIndicatorHeight(height: Int) {
        super.setSelectedTabIndicatorHeight(0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indicatorHelper.draw(canvas)
    }

    /**
     * In pager mode only the tab is selected, and the indicator is left to the scroll callbacks.
     * Otherwise, for tabs at x 0 with width 100 and at x 100 with width 120, a smooth move from 0
     * to 1 animates the left edge from 0 to 100 and the right edge from 100 to 220.
     */
    fun setScrollPosition(position: Int, smoothScroll: Boolean) {
        if (setupFromViewPager) {
            getTabAt(position)?.apply {
                if (!isSelected()) {
                    select()
                }
            }
            return
        }

        if (selectedPosition == 0 && position == 0) {
            scrollPosition = 0
            selectedPosition = 0
            invalidate()
            return
        }

        if (selectedPosition != position) {
            if (isLaidOut && smoothScroll) {
                // Out-of-range targets are dropped only on this animated path; the jump path below
                // relies on getTabAt returning null.
                if (position < 0 || position >= tabCount) return

                animating = true

                val previousValueLeft: Float = getTabStartX(selectedPosition)
                val previousValueRight: Float = getTabEndX(selectedPosition)

                val targetValueLeft: Float = getTabStartX(position)
                val targetValueRight: Float = getTabEndX(position)

                indicatorHelper.setTabPosition(selectedPosition)
                indicatorHelper.setTargetValues(
                    previousValueLeft.toInt(),
                    targetValueLeft.toInt(),
                    previousValueRight.toInt(),
                    targetValueRight.toInt()
                )

                val tabPositionSetter = TabPositionSetter(this, position)

                val leftAnimator = indicatorHelper.leftAnimator
                leftAnimator.cancel()
                leftAnimator.removeAllListeners()

                val rightAnimator = indicatorHelper.rightAnimator
                rightAnimator.cancel()
                rightAnimator.removeAllListeners()
                // Only the right animator carries the end listener, so the TabPositionSetter runs
                // once, when the right edge finishes; listeners from earlier runs are cleared
                // first.
                rightAnimator.addListener(AnimationEndListener(tabPositionSetter))

                leftAnimator.start()
                rightAnimator.start()
            } else {
                selectedPosition = position
                indicatorHelper.setTabPosition(selectedPosition)
                invalidate()

                getTabAt(selectedPosition)?.apply {
                    if (!isSelected()) select()
                }
            }
        } else {
            selectedPosition = position
            invalidate()
        }
    }

    /**
     * The edges are taken from the tab's x within the strip. An index at or past the child count
     * gives 0, and getChildAt also returns null for a negative index, which likewise gives 0.
     */
    fun getTabStartX(position: Int): Float {
        val tab = if (position < tabStrips.childCount) {
            tabStrips.getChildAt(position)
        } else {
            null
        }
        val start = tab?.x ?: 0f
        return start
    }

    fun getTabEndX(position: Int): Float {
        val tab = if (position < tabStrips.childCount) {
            tabStrips.getChildAt(position)
        } else {
            null
        }
        val start = tab?.x ?: 0f
        return start + (tab?.width ?: 0).toFloat()
    }

    open fun updateIndicatorForOffset(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        scrollOffset = positionOffset
        scrollOffsetPixels = positionOffsetPixels

        // Keeps selectedPosition at position or position + 1: with position 3, a selection of 2 or
        // 5 becomes 3, while 4 is kept.
        if (position > selectedPosition || position + 1 < selectedPosition) selectedPosition = position

        val previousValueLeft: Float = getTabStartX(selectedPosition)
        val previousValueRight: Float = getTabEndX(selectedPosition)

        var targetValueLeft: Float = previousValueLeft
        var targetValueRight: Float = previousValueRight

        // Here the selection is the next tab, so the scroll is heading back toward position: with
        // offset 0.25 and a duration of 300, playTime is 225.
        if (position != selectedPosition) {
            targetValueLeft = getTabStartX(position)
            targetValueRight = getTabEndX(position)
            indicatorHelper.setTargetValues(
                previousValueLeft.toInt(),
                targetValueLeft.toInt(),
                previousValueRight.toInt(),
                targetValueRight.toInt()
            )

            indicatorHelper.playTime = ((1f - positionOffset) * indicatorHelper.animationDuration).toLong()
        } else {
            // Here the indicator heads to the following tab, or stays put on the last one; offset
            // 0.25 of a duration of 300 gives a playTime of 75.
            val targetChild = tabStrips.getChildAt(position + 1)
            if (targetChild != null) {
                targetValueLeft = getTabStartX(position + 1)
                targetValueRight = getTabEndX(position + 1)
            } else {
                targetValueLeft = getTabStartX(position)
                targetValueRight = getTabEndX(position)
            }

            indicatorHelper.setTargetValues(
                previousValueLeft.toInt(),
                targetValueLeft.toInt(),
                previousValueRight.toInt(),
                targetValueRight.toInt()
            )
            indicatorHelper.playTime = (positionOffset * indicatorHelper.animationDuration).toLong()
        }

        // A zero offset means the scroll rests exactly on position, so the selection is committed
        // to it.
        if (positionOffset == 0f) {
            selectedPosition = position
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // After layout the tab edges may have moved, so the indicator is rebuilt from the current
        // positions.
        if (setupFromViewPager) {
            // Use the recently cached scroll position/offset values.
            updateIndicatorForOffset(scrollPosition, scrollOffset, scrollOffsetPixels)
        } else if (!animating) {
            val previousValueLeft: Float = getTabStartX(scrollPosition)
            val previousValueRight: Float = getTabEndX(scrollPosition)
            val targetValueLeft: Float = getTabStartX(selectedPosition)
            val targetValueRight: Float = getTabEndX(selectedPosition)
            indicatorHelper.setTabPosition(scrollPosition)
            indicatorHelper.setTargetValues(
                previousValueLeft.toInt(),
                targetValueLeft.toInt(),
                previousValueRight.toInt(),
                targetValueRight.toInt()
            )
            // The full duration matches offset 1 on the scale updateIndicatorForOffset uses, so
            // the indicator ends at the selected tab's edges; scrollPosition is then synced so the
            // next pass starts there.
            indicatorHelper.playTime = indicatorHelper.animationDuration

            scrollPosition = selectedPosition
        }
    }

    companion object {
        const val DEFAULT_INDICATOR_STATE = 0
    }
}
