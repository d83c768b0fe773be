/*
 * Four internal extensions that forward to Packet's own awaitResult and onResult and add no logic
 * of their own.
 */
package domain

import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.Packet

/*
 * The names the use cases call a service packet by. await, fetch and execute wait for the result
 * and hand back failures too (Packet.awaitResult); enqueue hands it to the callback
 * (Packet.onResult).
 */

internal suspend fun <T> Packet<T>.await(): BaseResult<T> = awaitResult()

/**
 * Does the same as await: all three suspend names run the same call.
 */
internal suspend fun <T> Packet<T>.fetch(): BaseResult<T> = awaitResult()

internal suspend fun <T> Packet<T>.execute(): BaseResult<T> = awaitResult()

/**
 * Returns whatever onResult returns.
 */
internal fun <T> Packet<T>.enqueue(callback: (BaseResult<T>) -> Unit) = onResult(callback)
