package app.devops

import aggregate.Api4Client
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in whatever scope launches it; only resets authentication state and returns nothing.
 */
internal val renderCoroutine: suspend CoroutineScope.() -> Unit = {
    Api4Client.authenticationManager.forceResetState()
}
