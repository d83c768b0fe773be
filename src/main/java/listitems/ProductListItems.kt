package listitems

import androidx.fragment.app.FragmentActivity
import app.browser.launch.BrowserLauncher
import app.sticky.ActionKeys
import app.ui.Spacing
import com.mikepenz.fastadapter.IItem

/**
 * The Kotlin face of app.product.list.ProductListItems, with the default and named arguments that
 * the detail screens call it with; each call hands on to that class.
 */
object ProductListItems {

    /**
     * A gap of the given height, with a divider line before it when asked.
     */
    @JvmStatic
    fun addItemsWithSpacing(items: MutableList<*>, spacing: Spacing = Spacing.x4, showDivider: Boolean = true) =
        app.product.list.ProductListItems.addItemsWithSpacing(app.product.list.ProductListItems.INSTANCE, items, ActionKeys.DEFAULT_TYPE, spacing, showDivider, 0)

    /** The same rows under the name the redemption detail calls them by. */
    @JvmStatic
    fun addSeparator(items: MutableList<*>, separatorSpace: Spacing = Spacing.x4, withDivider: Boolean = true) =
        addItemsWithSpacing(items, separatorSpace, withDivider)

    /** The help row that opens the support page. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addSupportItem(items: MutableList<*>, activity: FragmentActivity, browserHelper: BrowserLauncher) =
        app.product.list.ProductListItems.INSTANCE.addSupportItem(items as MutableList<IItem<*, *>>, activity, browserHelper)

    /** The help row, under the name the subscription detail calls it by. */
    @JvmStatic
    fun addFooter(items: MutableList<*>, activity: FragmentActivity, browserHelper: BrowserLauncher) =
        addSupportItem(items, activity, browserHelper)

    /** The help row, under the name the subscription detail's footer calls it by. */
    @JvmStatic
    fun addHelpItems(items: MutableList<*>, activity: FragmentActivity, browserHelper: BrowserLauncher) =
        addSupportItem(items, activity, browserHelper)

    /** The empty gap that ends a detail list, below its help row. */
    @JvmStatic
    fun addBottomSpace(items: MutableList<*>) = addItemsWithSpacing(items, Spacing.x16, false)
}
