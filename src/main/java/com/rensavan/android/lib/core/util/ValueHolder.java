/*
 * The public mutable field lets a callee or lambda hand a value back to its caller. toString
 * prints null for an empty holder.
 */
package com.rensavan.android.lib.core.util;

/**
 * A box around one value that may be replaced, e.g. whether a result came from the cache.
 */
public final class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
