package app.devops

import aggregate.Api4Client
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in whatever scope launches it; only resets authentication state and returns nothing.
 */
internal val renderCoroutine: suspend CoroutineScope.() -> Unit = {
    Api4Client.authenticationManager.forceResetState()
}

/**
 * The same reset as a block that Java launches, new RenderCoroutine(null) (StockClickHandler, the
 * developer menu's Force Empty Auth State row).
 */
class RenderCoroutine() : suspend (CoroutineScope) -> Unit {
    constructor(continuation: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope) = scope.renderCoroutine()
}
