package animation

import backpress.BackPressHandler

/**
 * A nav-bar screen that handles the back key itself (the host activity asks BackPressHandler) and
 * names the sticky mode of its list footer.
 */
interface AnimatedNavBar : BackPressHandler {
    /** Names the screen's sticky mode (an app.sticky.ActionKeys key); nothing reads it yet. */
    fun setStickyMode(mode: Int) {}
}
