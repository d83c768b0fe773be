package navigation

import android.content.Intent
import android.os.Bundle

/**
 * The result that a started screen (a sheet or a form) hands back: its result code and its data.
 * The screen names itself by a key in the extras.
 */
class NavigationEvent(val resultCode: Int, val intent: Intent?) {
    /** The extras of the result; empty when it has none. */
    val bundle: Bundle
        get() = intent?.extras ?: Bundle()

    /** True when the result has this result code and its extras hold the key. */
    fun matches(key: String, requestCode: Int): Boolean =
        this.resultCode == requestCode && bundle.containsKey(key)

    /** True when the result's extras hold the key, whatever its result code. */
    fun matches(key: String): Boolean = bundle.containsKey(key)
}
