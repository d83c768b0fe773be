/*
 * Stateless helpers: one sizes an iterable without walking it, and one flattens nested iterables
 * through the Kotlin runtime.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the compiled Kotlin code, handed on to the Kotlin runtime where it has
 * them.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Only a Collection knows its size up front. A three-element ArrayList gives 3, while a
        // bare Iterable gives defaultSize however many elements it yields.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** All elements of the nested iterables, in order, in one list. */
    public static <T> List<T> toList(Iterable<? extends Iterable<? extends T>> nested) {
        // For example, [[1, 2], [], [3]] gives [1, 2, 3], and the result is a new list.
        return CollectionsKt.flatten(nested);
    }
}
