/*
 * Wraps an inflated tab layout as a stateful component: bindState rebuilds one tab per state item,
 * sets the tab mode, the height and the tab strip padding. The component listens to its own tab
 * layout, restyles each tab's custom view on selection changes and forwards the events to the
 * state's listener. TabsState.disabled silences all three callbacks, which bindState relies on
 * while it rebuilds the tabs, and selectedPosition is kept in step with the user's selection so
 * that onTabSelected reports only real changes.
 */
package app.tabs

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import app.component.ErrorReporter
import app.image.TextWidget
import app.layout.setPadding
import app.metrics.dp
import app.tabitem.TabItemView
import typography.TypographyToken
import app.ui.Spacing
import app.ui.StatefulComponent
import com.quadenex.android.R
import com.rensavan.android.lib.component.widget.viewgroup.TabLayoutBase
import com.google.android.material.tabs.TabLayout

open class TabsComponent(context: Context) :
    StatefulComponent<TabsComponent.TabsState>(),
    TabLayout.OnTabSelectedListener,
    ErrorReporter {
    /**
     * Horizontal and vertical padding are reapplied to the tab strip on each bind.
     */
    private var horizontalPadding: Spacing = Spacing.x16
    private var verticalPadding = Spacing.x0
    private var contentPadding = Spacing.x8

    // normal colors
    private var unselectedColor = Color.GRAY

    // selected colors
    private var selectedColor = Color.BLACK

    /**
     * -1 is View.NO_ID, for which findViewById returns null, so while it stays -1 applyTabStyle
     * leaves the text colour alone.
     */
    @IdRes
    private var textViewId = -1

    @IdRes
    private var iconViewId = -1

    @FloatRange(from = 0.0, to = 1.0)
    private var unselectedAlpha = 1f

    @FloatRange(from = 0.0, to = 1.0)
    private var selectedAlpha = 1f


    /**
     * Inflated without a parent, so it gets its layout params in init.
     */
    private val tabLayout = View.inflate(context, R.layout.component_view_tabs, null) as TabLayoutBase

    override fun bindState(state: TabsState) {
        // tabMode comes from the state, where setting items picks it from the item count.
        tabLayout.tabMode = state.tabMode
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        state {
            // Existing tabs are cleared first so that rebinding does not duplicate them. Each item
            // gets one tab showing its title. The rebuild's own selections reach no listener (a
            // listener that rebinds would add tabs in the middle of the loop); the state's
            // position is selected after it.
            val enabled = !disabled
            disabled = true
            tabLayout.removeAllTabs()
            items.forEach { item -> tabLayout.addTab(tabLayout.newTab().setText(item.title)) }
            disabled = !enabled
            tabLayout.getTabAt(selectedPosition)?.select()
        }
        var largeTab = false
        // Any typography other than the default font counts as a large tab, giving a 56dp height
        // instead of 44dp.
        state {
            largeTab = provider.factory !is TextWidget.DefaultTextFont
        }

        val h = dp(if (largeTab) 56 else 44)
        setSize(null, h)
        (tabLayout.getChildAt(0) as? LinearLayout)?.apply {
            gravity = Gravity.START
            clipToPadding = false

            /*
                set padding
            * */
            val x = horizontalPadding
            val y = verticalPadding
            // This calls the component's own setPadding, which saves the values and pads the
            // strip.
            this@TabsComponent.setPadding(x, y)
        }
    }

    /**
     * Keeps the values so that a later bindState applies them again.
     */
    fun setPadding(horizontalPadding: Spacing, verticalPadding: Spacing) {
        this.horizontalPadding = horizontalPadding
        this.verticalPadding = verticalPadding
        (tabLayout.getChildAt(0) as? LinearLayout)?.setPadding(horizontalPadding, verticalPadding)
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {
        state {
            if (!disabled) {
                if (tab != null) {
                    // A reselected tab keeps the selected style, and the event is still forwarded.
                    applyTabStyle(
                        tab, selectedColor, selectedAlpha
                    )
                    listener?.onTabReselected(tab)
                }
            }
        }
    }

    open override fun onTabSelected(tab: TabLayout.Tab?) {
        state {
            if (!disabled) {
                if (tab != null) {
                    applyTabStyle(tab, selectedColor, selectedAlpha)
                    // When a ViewPager drives the layout, the pager moves the indicator; otherwise
                    // the indicator is moved here, after layout if the view has not been laid out
                    // yet.
                    if (!tabLayout.setupFromViewPager) {
                        val position = tab.position
                        if (ViewCompat.isLaidOut(tabLayout)) {
                            tabLayout.setScrollPosition(position, true)
                        } else {
                            tabLayout.post { tabLayout.setScrollPosition(position, true) }
                        }
                    }
                    // The listener is told only about a change: with selectedPosition 0, selecting
                    // tab 2 calls it and stores 2, and another onTabSelected for tab 2 does not
                    // call it.
                    if (selectedPosition != tab.position) {
                        listener?.onTabSelected(tab)
                    }
                    selectedPosition = tab.position
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        state {
            if (!disabled) {
                if (tab != null) {
                    // The previous tab is given the unselected colour and alpha.
                    applyTabStyle(tab, unselectedColor, unselectedAlpha)
                    listener?.onTabUnselected(tab)
                }
            }
        }
    }

    // register this component for the tab layout's selection events
    init {
        // TabLayout adds a listener once only, so a callback is never delivered twice.
        run {
            tabLayout.addOnTabSelectedListener(this)
        }
        // Fills the width; the height is set later by bindState's setSize.
        tabLayout.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // apply style
    private fun applyTabStyle(
        tab: TabLayout.Tab,
        @ColorInt textColor: Int,
        alpha: Float,
    ) {
        tab.customView?.apply {
            findViewById<TextView>(textViewId)?.setTextColor(textColor)
            findViewById<ImageView>(iconViewId)?.alpha = alpha
        }
    }

    override fun createState(): TabsState = TabsState()

    override fun getView(): View =
        tabLayout

    open class TabsState {
        var disabled = false
        /**
         * pending and scrollOffset are reset whenever items are replaced.
         */
        var pending = false
        var scrollOffset = 0
        var listener: TabLayout.OnTabSelectedListener? = null
        var selectedPosition = 0
        var tabMode = TabLayout.MODE_FIXED
        var items = emptyList<TabItemView.TabItemState>()
            set(value) {
                field = value
                // More than three items scroll: four titles give MODE_SCROLLABLE, three give
                // MODE_FIXED.
                tabMode = if (value.size > 3) TabLayout.MODE_SCROLLABLE
                else TabLayout.MODE_FIXED
                pending = false
                scrollOffset = 0
            }
        /**
         * The default provider uses the default font, so tabs are 44dp tall unless it is replaced.
         */
        var provider: FactoryProvider = DefaultTabFactory()

        /** Runs the block on this state (the component's `state { }` blocks). */
        operator fun invoke(block: TabsState.() -> Unit) = block()

        /**
         * One tab item for each title, in order.
         */
        fun setTitles(titles: List<String>) {
            // Goes through the items setter, so the tab mode and scroll fields are reset as well.
            items = titles.map { TabItemView.TabItemState().apply { title = it } }
        }
    }


    interface FactoryProvider {
        val factory: TypographyToken
    }

    class DefaultTabFactory : FactoryProvider {
        override val factory: TypographyToken = TextWidget.DefaultTextFont()
    }
}
