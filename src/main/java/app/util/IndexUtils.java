/*
 * Hands on to Kotlin's CollectionsKt. lastIndex is the size minus one, so an empty list gives -1,
 * and throwIndexOverflow always throws.
 */
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list index helpers under the name the app's inlined code uses; hands on to the standard
 * library.
 */
public final class IndexUtils {
    private IndexUtils() {
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
