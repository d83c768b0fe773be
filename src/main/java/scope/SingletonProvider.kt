/*
 * Caches the first value its delegate gives, and every later get returns that value without asking
 * the delegate again.
 */
package scope

import javax.inject.Provider

/**
 * A provider that asks its delegate once and hands back that same instance afterwards, as the
 * screens wrap their hand-built factories (dagger's DoubleCheck, whose constructor is not public).
 */
class SingletonProvider<T>(private val delegate: Provider<T>) : Provider<T> {
    /**
     * A private sentinel is used instead of null, so a delegate that returns null is also asked
     * only once.
     */
    private var instance: Any? = UNINITIALIZED

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun get(): T {
        if (instance === UNINITIALIZED) {
            instance = delegate.get()
        }
        return instance as T
    }

    companion object {
        /** Marks a provider that has not asked its delegate yet. */
        @JvmField
        val UNINITIALIZED = Any()
    }
}
