/*
 * Runs queued tasks one at a time in FIFO order and counts users in a packed 64-bit value, calling
 * shutdown once the count reaches zero after any confined use.
 */
package app.eventloop

import queues.ArrayQueue

internal abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Runs one task as a side effect; 0 means a task ran, and Long.MAX_VALUE means the queue was
     * empty or never created.
     */
    open fun getNextTime(): Long = if (runNextTask()) 0L else Long.MAX_VALUE

    internal var taskQueue: ArrayQueue<Task<*>>? = null

    internal fun enqueue(task: Task<*>) {
        val queue = taskQueue ?: ArrayQueue<Task<*>>().also { taskQueue = it }
        queue.addLast(task)
    }

    internal fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        return queue.removeFirstOrNull()?.run { run(); true } ?: false
    }

    open fun shutdown() {}

    companion object {
        const val NO_FLAGS = 0
    }

    var refCount
            = 0L
    var shutdownPending
            = false

    // Unconfined uses are counted in the upper 32 bits, the others in the lower ones
    fun useCountDelta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    fun incrementUseCount(unconfined: Boolean) {
        refCount += useCountDelta(unconfined)
        if (!unconfined) shutdownPending = true
    }

    /**
     * For example, one confined and one unconfined use give 2^32+1; releasing both reaches 0 and
     * calls shutdown, since the confined use set shutdownPending.
     */
    fun decrementUseCount(unconfined: Boolean) {
        refCount -= useCountDelta(unconfined)
        if (refCount > 0) return
        if (shutdownPending) shutdown()
    }

    /**
     * Needs at least one unconfined use, so a refCount of 1 from a single confined use is
     * inactive.
     */
    fun isActive(): Boolean = refCount >= useCountDelta(true)
}
