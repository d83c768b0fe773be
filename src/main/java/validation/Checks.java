/*
 * Static wrappers over Intrinsics. All three check methods call checkNotNullParameter, so a null
 * value throws and the message names the given parameter.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;

/**
 * The argument and property checks that compiled Kotlin code makes, handed on to Kotlin's
 * Intrinsics: a null argument or an unset lateinit property throws.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException, so the caller never goes past this
        // call.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
