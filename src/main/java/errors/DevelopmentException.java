/*
 * An unchecked exception that carries a message and a cause, built with one extra int argument.
 */
package errors;

/**
 * Thrown by components, in debug builds only, when they are set up wrongly (a negative coach mark
 * corner radius).
 */
public class DevelopmentException extends RuntimeException {
    /** The last argument is the default-arguments mask of the Kotlin constructor it stands for. */
    public DevelopmentException(String message, Throwable cause, int mask) {
        // The message and the cause go to RuntimeException unchanged.
        super(message, cause);
    }
}
