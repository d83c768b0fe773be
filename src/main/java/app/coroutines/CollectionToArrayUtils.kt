/*
 * Copies a collection's elements into arrays, following the usual toArray contracts. Both
 * functions size the array from the collection's size but trust its iterator. They grow the array
 * by about half when the iterator yields more elements and trim it when it yields fewer. An empty
 * collection gets the shared empty array or a cleared slot.
 */
package app.coroutines

@JvmField
val EMPTY_ARRAY: Array<Any?> = emptyArray()

internal fun Collection<*>.toArray(): Array<Any?> {
    val size: Int = size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result: Array<Any?> = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // ushr binds looser than the arithmetic, so this is (i*3+1)/2, about 1.5 times i; with
            // i = 4 it gives 13 ushr 1 = 6.
            val newSize: Int = i * 3 + 1 ushr 1
            // If the growth overflowed Int, newSize is not above i, so the array jumps to the cap
            // 2147483645 once; at the cap it throws instead.
            result = result.copyOf(if (newSize > i) newSize else if (i < 2147483645) 2147483645 else throw OutOfMemoryError())
        } else if (!iterator.hasNext()) {
            // The iterator ran out before size, so the array is cut to the i elements actually
            // read.
            return result.copyOf(i)
        }
    }
}

internal fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size: Int = size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null right after the last element marks where the contents end; with nothing
            // copied, that is index 0.
            array[0] = null
        }
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // Reflection keeps the caller's component type, so a typed array comes back rather than an
        // Array of Any.
        java.lang.reflect.Array.newInstance(
            (array.javaClass).componentType, size
        ) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            val newSize: Int = i * 3 + 1 ushr 1
            result = result.copyOf(if (newSize > i) newSize else if (i < 2147483645) 2147483645 else throw OutOfMemoryError())
        } else if (!iterator.hasNext()) {
            return if (result === array) {
                // Reaching here means i is below array.size, so the null terminator after the
                // copied elements always fits.
                array[i] = null as Any?
                array
            } else {
                result.copyOf(i)
            }
        }
    }
}
