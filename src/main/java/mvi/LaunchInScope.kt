package mvi

import app.mvi.BaseMviFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Launches the block in the screen's lifecycle scope (launchWithLifecycle), so that it is
 * cancelled when the screen is destroyed.
 */
fun BaseMviFragment<*, *, *>.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    launchWithLifecycle(block = block)
