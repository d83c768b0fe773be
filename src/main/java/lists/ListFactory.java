/*
 * Forwards list building to the Kotlin standard library under several names per shape. The varargs
 * and array forms wrap the given array with asList, so the list has a fixed size and follows later
 * writes to the array. The single-item forms build a one-element list.
 */
package lists;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * List builders of the compiled Kotlin code (listOf, mutableListOf and their kin), handed on to
 * the Kotlin runtime.
 */
public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return ArraysKt.asList(items);
    }

    public static <T> List<T> single(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> singletonListOf(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> listOfItem(T item) {
        return CollectionsKt.listOf(item);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... items) {
        // Unlike of and listOf this copies the items into a new mutable list, which can grow and
        // no longer follows the array.
        return CollectionsKt.mutableListOf(items);
    }

    public static <T> List<T> toListItems(T[] items) {
        return ArraysKt.asList(items);
    }

    /**
     * Size minus one, so an empty list gives -1.
     */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void checkIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
