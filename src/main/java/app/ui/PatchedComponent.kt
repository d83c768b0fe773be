/*
 * updateState changes the one state object in place and renders; reset swaps in a new object and
 * renders. Nothing here renders on construction, and a reference to the old state goes stale after
 * reset.
 */
package app.ui

import android.view.View

/** A view whose state is patched in place and drawn again; reset draws a fresh state. */
abstract class PatchedComponent<S>(private val newState: () -> S) : Component() {
    protected var state = newState()
    protected abstract val root: View

    override fun getView(): View = root

    fun updateState(patch: S.() -> Unit) {
        state.patch()
        render()
    }

    fun reset() {
        state = newState()
        render()
    }

    protected abstract fun render()
}
