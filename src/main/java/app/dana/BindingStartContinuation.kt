/*
 * Implements a suspend function type so it can be handed on as a block. Invoking it ignores the
 * given scope and returns usecase.start run with the stored params.
 */
package app.dana

import app.broadcast.StatusResult
import kotlinx.coroutines.CoroutineScope

/**
 * The block that runs a DANA binding in the context it is handed to (withContext), through
 * DanaBindingUsecase.start.
 */
class BindingStartContinuation(
    private val params: DanaBindingUsecase.BindingParams,
    private val usecase: DanaBindingUsecase
) : suspend (CoroutineScope) -> StatusResult {

    override suspend fun invoke(scope: CoroutineScope): StatusResult = usecase.start(params)
}
