/*
 * Collects the small navigation pieces the portfolio screens use: the fund-type groups with their
 * type strings, the container interface, and helpers that put fragments on a back stack.
 * FragmentStarter builds a screen from its class name through the manager's FragmentFactory and
 * uses that name as the back-stack entry. Fragment.addFragment adds an instance into the same
 * container view as the caller. Both helpers add rather than replace, so the screen below stays in
 * place and back removes only the top one.
 */
package app.portfolio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The portfolio summary screen's navigation: the fund-type groups it opens, the tab container
 * that stacks its screens, and the fragment helpers it calls (activityStarter, container,
 * addFragment, tabDelegate, EmptyBundle).
 */
enum class PortfolioGroups(val type: String) {
    /** Every fund type at once. */
    ALL(""),

    /** The money market funds, the first of the fund types. */
    MONEY_MARKET("money_market")
}

/** The container (PortfolioContainerFragment) that stacks screens over the portfolio summary. */
interface PortfolioTabGroup {
    /** Puts [fragment] on top of the stack. */
    fun addFragment(fragment: Fragment)
}

/** Adds a screen, by its class name, into a container of the fragment manager, on its back stack. */
class FragmentStarter(private val fragmentManager: FragmentManager) {
    fun addFragment(containerId: Int, className: String, args: Bundle) {
        // The class name must name a Fragment subclass with a no-argument constructor, or
        // instantiate throws. It is loaded through the classloader that loaded Fragment.
        val fragment = fragmentManager.fragmentFactory
            .instantiate(Fragment::class.java.classLoader!!, className)
        // The arguments are set before the transaction is built, while the fragment is not yet
        // added.
        fragment.arguments = args
        fragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(className)
            .commit()
    }
}

/** The arguments of a screen that takes none. */
fun EmptyBundle(): Bundle = Bundle()

/** Starts screens in the container that holds this fragment. */
val Fragment.activityStarter: FragmentStarter
    get() = FragmentStarter(parentFragmentManager)

/** The view that holds this fragment's view. */
val Fragment.container: View
    get() = requireView().parent as View

/** The fragment whose tabs hold this one. */
val Fragment.tabDelegate: Fragment?
    get() = parentFragment

/** Puts [fragment] over this one in the same container. */
fun Fragment.addFragment(fragment: Fragment) {
    // container is the parent view of this fragment's view. This call therefore needs the view to
    // exist, since requireView throws otherwise, and it needs that parent to have an id.
    parentFragmentManager.beginTransaction()
        .add(container.id, fragment)
        .addToBackStack(fragment.javaClass.name)
        .commit()
}
