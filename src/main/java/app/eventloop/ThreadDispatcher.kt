/*
 * Forwards every dispatch to an executor-backed dispatcher over a fixed pool of daemon threads, so
 * the pool never keeps the JVM alive; threads must be positive, or newFixedThreadPool throws.
 */
package app.eventloop

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Runs coroutines on its own pool of [threads] threads, named after [name].
 */
class ThreadDispatcher(threads: Int, name: String) : CoroutineDispatcher() {
    private val count = AtomicInteger()
    /**
     * A single thread is named just name; more threads get a counted suffix, so "io" with 3
     * threads gives io-1, io-2 and io-3.
     */
    private val pool = Executors.newFixedThreadPool(threads) { work ->
        Thread(work, if (threads == 1) name else "$name-${count.incrementAndGet()}").apply { isDaemon = true }
    }.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = pool.dispatch(context, block)
}
