/*
 * Holds one process-wide, mutable static Class reference, which is null until something assigns
 * it.
 */
package app.messaging;

public final class ReflectionHolder {
    public static Class<?> reflectedClass;
}
