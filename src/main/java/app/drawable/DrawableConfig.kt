/*
 * Two settings that the drawable helpers read: a strict flag that any code may change at run time,
 * and a ContextHolder made on first use.
 */
package app.drawable

import android.content.Context
import resource.ResourceHelper

/**
 * Settings of the drawable helpers in app.cache.ui: whether misuse throws, and where a resource
 * id finds its context.
 */
object DrawableConfig {
    /** When set, tinting a null drawable throws a DrawableException instead of doing nothing. */
    @JvmStatic
    var strict: Boolean = false

    /** The application context that BMoneyApplication keeps in ResourceHelper. */
    @JvmStatic
    val contextHolder: Lazy<ContextHolder> = lazy { ContextHolder() }

    class ContextHolder {
        /**
         * Stores nothing: each read returns ResourceHelper.context as it is at that moment.
         */
        val context: Context?
            get() = ResourceHelper.context
    }
}
