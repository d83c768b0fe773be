/*
 * Forwards to CollectionsKt.joinTo. For each optional argument it picks either the value passed or
 * the standard default, according to one bit of mask.
 */
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The compiled form of Kotlin's joinTo with default arguments (mask bits mark the defaults), as
 * the app's inlined Kotlin code calls it; hands on to the standard library.
 */
public final class JoinUtils {
    private JoinUtils() {
    }

    public static <T, A extends Appendable> A joinTo(Iterable<? extends T> items, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        // For example, mask 10 (bits 2 and 8) joins [a, b] with ", " as separator, keeps the
        // passed prefix and uses an empty postfix. Bit 16 replaces any passed limit with -1,
        // meaning no limit.
        return CollectionsKt.joinTo(items, buffer,
                (mask & 2) != 0 ? ", " : separator,
                (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix,
                (mask & 16) != 0 ? -1 : limit,
                (mask & 32) != 0 ? "..." : truncated,
                (mask & 64) != 0 ? null : transform);
    }
}
