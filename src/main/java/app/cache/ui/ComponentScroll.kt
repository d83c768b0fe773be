package app.cache.ui

import android.view.animation.LinearInterpolator
import app.ui.Component

/**
 * Sets the component's AppBarLayout scroll flags (setScrollFlags with its defaults), under the name
 * the detail screen attaches its header and tabs by.
 */
fun Component.attach(flags: Int) = setScrollFlags(flags, LinearInterpolator(), 0)
