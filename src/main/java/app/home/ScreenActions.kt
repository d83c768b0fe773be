/*
 * handleAction casts the implementer to BaseFragment, so an implementer that is not a BaseFragment
 * throws ClassCastException; any key other than HOME gets white.
 */
package app.home

import app.sticky.ActionKeys
import app.theme.ColorTokens
import base.BaseFragment

/**
 * A tab host that colours the status bar for the tab it shows: the home tab (ActionKeys.HOME)
 * under its header's background colour, every other tab (ActionKeys.DEFAULT) under the white of
 * their toolbars.
 */
interface ScreenActions {
    fun handleAction(key: Int) {
        val color = if (key == ActionKeys.HOME) ActionKeys.colorBackground else ColorTokens.systemWhite
        (this as BaseFragment<*, *, *>).applyStatusBarColor(color)
    }
}
