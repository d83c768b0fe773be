/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics, one per kind of check, in a class that
 * cannot be instantiated.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the compiled Kotlin code: each hands on to the Kotlin runtime's check, so a
 * failure throws the same exception with the same message.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    /**
     * Never returns normally: it always throws, for a lateinit property that is read before it is
     * set.
     */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
