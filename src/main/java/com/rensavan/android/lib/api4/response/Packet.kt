package com.rensavan.android.lib.api4.response

import aggregate.AggregatePacketBuilder as ApiPacket
import aggregate.ApiResponseException
import kotlinx.coroutines.runBlocking

interface Packet<T> {

    /**
     * Asynchronous response using coroutines, throws [ApiResponseException] when the result is not successful
     */
    suspend fun tryAwaitResult(): BaseResult<T> {
        // Assumes every Packet is an ApiPacket; any other implementation fails this cast.
        val result = (this as ApiPacket<T>).execute()
        if (!result.isSuccess()) {
            // An existing ApiResponseException is rethrown unchanged; any other error is wrapped
            // with its message and itself as cause.
            throw (result.error as? ApiResponseException)
                    ?: ApiResponseException(result.error?.message, result.error, null)
        }
        return result
    }

    /**
     * Blocking variant of [awaitResult]
     */
    fun tryResult(): BaseResult<T> = runBlocking { awaitResult() }

    /**
     * Use tryAwaitResult instead
     */
    fun onResult(callback: (BaseResult<T>) -> Unit)

    /**
     * The name the Java requests call [onResult] by.
     */
    fun enqueue(callback: (BaseResult<T>) -> Unit) = onResult(callback)

    /**
     * Only for aggregate call
     */
    fun aggregate(tag: String? = null, handler: (BaseResult<T>) -> Unit): AggregatePacket

    /**
     * Unlike tryAwaitResult, this returns failed results instead of throwing.
     */
    suspend fun awaitResult(): BaseResult<T>
}
