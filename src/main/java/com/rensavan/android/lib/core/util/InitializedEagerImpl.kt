/*
 * A Lazy that holds its value from construction and always reports initialized.
 */
package com.rensavan.android.lib.core.util

import java.io.Serializable

internal class InitializedEagerImpl<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
