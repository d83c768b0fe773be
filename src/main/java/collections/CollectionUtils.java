/*
 * Gives Java callers one-line access to Kotlin's list helpers and joinToString, and wraps any
 * Iterable so that a Java for-each can walk it. Every method only forwards its arguments and none
 * keeps state, so calls may come in any order.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions in the form that the Java callers use.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Throws NoSuchElementException on an empty list; firstOrNull returns null there instead.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Returns null for any index outside 0 to size minus 1, such as 3 or -1 on a three-element
     * list. getItemAt throws IndexOutOfBoundsException for the same indices.
     */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getItemAt(List<? extends T> list, int index) {
        return list.get(index);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Returns a new list with element appended and leaves the passed collection as it was.
     */
    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    /**
     * Drops every occurrence of each value in elements, so [a, b, a, c] minus [a] gives [b, c].
     */
    public static <T> List<T> minus(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return CollectionsKt.minus(items, elements);
    }

    /**
     * joinToString; mask bits 1, 2, 4, 8, 16 and 32 leave the separator, prefix, postfix, limit,
     * truncation text and transform at their defaults.
     */
    public static <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        // Each set bit swaps one argument for joinToString's default. Mask 62 keeps only the
        // separator, so [a, b] joined with " | " gives a | b. Mask 63 gives a, b.
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /**
     * The items as an Iterable, for a plain for-each over them.
     */
    public static <T> KeysWrapper<T> wrap(Iterable<? extends T> items) {
        return new KeysWrapper<>(items);
    }

    /**
     * Each iterator call opens a fresh iterator on the wrapped items, so the wrapper can be walked
     * again. remove is not overridden, so it falls to Iterator's default, which throws
     * UnsupportedOperationException.
     */
    public static final class KeysWrapper<T> implements Iterable<T> {
        private final Iterable<? extends T> items;

        public KeysWrapper(Iterable<? extends T> items) {
            this.items = items;
        }

        @Override
        public Iterator<T> iterator() {
            final Iterator<? extends T> iterator = items.iterator();
            return new Iterator<T>() {
                @Override
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                @Override
                public T next() {
                    return iterator.next();
                }
            };
        }
    }
}
