/*
 * Runs the block right away, when execute is called, and returns a closure that hands that same
 * state object to every fragment it is applied to, however often it is applied.
 */
package app.transaction.detail2

import app.mvi.BaseMviFragment

/**
 * The full-render closure of the virtual-account presenter: the block runs at once and gives the
 * state that the screen is then handed, as MviActions' own state updater does.
 */
internal object StateUpdater {
    @Suppress("UNCHECKED_CAST")
    fun execute(block: () -> Any): (BaseMviFragment<*, *, *>) -> Unit {
        val state = block()
        return { fragment -> (fragment as BaseMviFragment<*, *, Any>).setState(state) }
    }
}
