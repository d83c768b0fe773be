/*
 * An unchecked exception that carries only a message, so code that throws it needs no throws
 * clause.
 */
package app.imageloader;

/**
 * Thrown only in debug builds when a view helper is used in a way it does not support.
 */
public final class DebugException extends RuntimeException {

    public DebugException(String message) {
        super(message);
    }
}
