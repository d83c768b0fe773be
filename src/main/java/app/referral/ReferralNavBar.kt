/*
 * Lets the referral fragment change its shared nav bar through a scope object, then renders the
 * bar once. bindNavBar takes the nav bar from the holder, wraps its state in a NavBarScope, runs
 * the block and only then calls render. Changes made in the block therefore show only after it
 * returns. The text and the action are written into the state, while textStyle styles the label
 * view at once.
 */
package app.referral

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.component.TypographyApplier
import app.ui.navigation.NavBar
import typography.TypographyToken

/**
 * The referral screen's nav bar as onViewCreated binds it, inside the nav bar's configure: the
 * leading text button (glyph, style and click) is the nav bar's action, and the toolbar that the
 * activity takes as its action bar writes its title on the nav bar.
 */
class NavBarScope(private val fragment: ReferralFragment, private val navBar: NavBar, private val navBarState: NavBar.NavBarState) {
    var text: String?
        get() = navBarState.actionState.text
        set(value) { navBarState.actionState.text = value }

    /**
     * Setting null does nothing, so the label keeps the last style applied to it.
     */
    var textStyle: TypographyToken? = null
        set(value) {
            field = value
            if (value != null) TypographyApplier.applyTypography(navBar.action.label, value)
        }

    var action: Function1<View, Unit>?
        get() = navBarState.actionState.clickListener as Function1<View, Unit>?
        set(value) { navBarState.actionState.clickListener = value }

    /** A click that runs the given function. */
    fun callback(function: () -> Unit): (View) -> Unit = { function() }

    /** Leaves the screen, as the back key does. */
    fun close() {
        // Does nothing when the fragment is detached and has no activity.
        fragment.activity?.onBackPressed()
    }

    /**
     * Created together with the scope, so requireContext throws if the fragment is not attached.
     */
    val toolbar: Toolbar = NavBarTitleToolbar(fragment.requireContext(), navBarState)
}

/** A toolbar that shows no view of its own: the title set on it is the nav bar's title. */
class NavBarTitleToolbar(context: Context, private val navBarState: NavBar.NavBarState) : Toolbar(context) {
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // super runs first, so Toolbar keeps its own title as well; a null title is passed on as
        // null.
        navBarState.setNavBarTitle(title?.toString())
    }
}

/** Changes the screen's nav bar (the configure block of onViewCreated runs it), then renders it. */
fun ReferralFragment.bindNavBar(block: NavBarScope.() -> Unit) {
    val navBar = getHolder().getOrCreate(requireContext())
    val navBarState = navBar.getState() as NavBar.NavBarState
    NavBarScope(this, navBar, navBarState).block()
    navBar.render(navBarState)
}
