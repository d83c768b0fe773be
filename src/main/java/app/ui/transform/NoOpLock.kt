/*
 * A Lock whose methods do nothing, so code written against a Lock runs with no waiting and no
 * mutual exclusion.
 */
package app.ui.transform

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

/**
 * A lock that never blocks: RoundedCornersTransformation uses it where drawing needs no guard.
 */
internal class NoOpLock : Lock {
    override fun lock() {}

    override fun lockInterruptibly() {}

    /**
     * Both tryLock forms always report success at once, even with a zero timeout.
     */
    override fun tryLock(): Boolean = true

    override fun tryLock(time: Long, unit: TimeUnit): Boolean = true

    override fun unlock() {}

    /**
     * It has no conditions, so asking for one always throws.
     */
    override fun newCondition(): Condition = throw UnsupportedOperationException("Should not be called")
}
