/*
 * A Lazy that starts its initializer on a background coroutine as soon as it is constructed, so
 * the value is usually ready by the first read. Once the value is set, reads return it without
 * taking the lock. A read that comes first cancels the job, reruns the initializer under the lock
 * and blocks the caller.
 */
package com.rensavan.android.lib.core.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.eventbus.LoggerUtils

private class SynchronizedEagerImpl<out T>(
    initializer: (suspend () -> T), lock: Any? = null, dispatcher: CoroutineDispatcher
) : Lazy<T> {

    private var initializer: (suspend () -> T)? = initializer
    /**
     * The placeholder is compared by identity to mean "unset", because T may be nullable and null
     * could be a real value.
     */
    @Volatile private var _value: Any? = Placeholder.instance
    private val lock = lock ?: this

    // Initialization starts right away in the background
    private var job: Job? = AppCoroutines.scope.launch(dispatcher) {
        initValue()
        job = null
    }

    override val value: T get() {
        val _v1 = _value
        if (_v1 !== Placeholder.instance) {
            @Suppress("UNCHECKED_CAST")
            return _v1 as T
        }

        return synchronized(lock) {
            val _v2 = _value
            if (_v2 !== Placeholder.instance) {
                @Suppress("UNCHECKED_CAST") (_v2 as T)
            } else {
                // Cancelling only requests a stop, and the initializer then runs again on the
                // calling thread, which blocks until it finishes.
                job?.cancel()
                job = null
                var temp: T? = null
                runBlocking {
                    temp = initValue()
                }
                LoggerUtils.warn("EAGER_RACE", "Init job is not finished! maybe its better to not use eager for this field $temp")
                temp!!
            }
        }
    }

    /**
     * The initializer is cleared once it has run, so a later call returns the stored value and
     * does not run it again.
     */
    private suspend fun initValue(): T {
        val typedValue = initializer?.let {
            this._value = it()
            null
        }
        this.initializer = typedValue
        @Suppress("UNCHECKED_CAST")
        return this._value as T
    }

    override fun isInitialized(): Boolean = _value !== Placeholder.instance

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Eager value not initialized yet."

    /**
     * Serialization writes an InitializedEagerImpl, and reading value here forces initialization
     * first.
     */
    private fun writeReplace(): Any = InitializedEagerImpl(value)
}
