/*
 * Global switches of the UI library, exposed as static fields so Java code reads them directly.
 * isDebug keeps no value of its own and forwards both reads and writes to ThemeHolder.enabled.
 */
package ui

import app.imageloader.UiException
import app.theme.ThemeHolder

/**
 * Settings of the UI library that the app sets at start.
 */
object UiConfig {
    /** Throws on UI faults, such as a missing drawable, instead of falling back. */
    @JvmField
    var strictMode: Boolean = false

    /** Told of UI faults; without it they go to the log. */
    @JvmField
    var errorHandler: ((UiException) -> Unit)? = null

    /**
     * The library's debug switch, which its views read as ThemeHolder.enabled (on until the app's
     * start turns it off): their debug checks and the sheets' screen-name chip.
     */
    @JvmStatic
    var isDebug: Boolean
        get() = ThemeHolder.enabled
        set(value) {
            // Nothing is copied, so this write changes the flag for every reader at once.
            ThemeHolder.enabled = value
        }

    /** The app's UI configurator (startup.UiConfigurator). */
    @JvmField
    var configurator: Any? = null
}
