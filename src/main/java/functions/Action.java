package functions;

import kotlin.jvm.functions.Function0;

/**
 * A callback or provider without arguments; it is a Kotlin () -> R, so it can be handed to Kotlin
 * code that takes one.
 */
public interface Action<R> extends Function0<R> {
}
