/*
 * An unchecked exception that carries a message and a cause.
 */
package errors;

/**
 * Thrown by the sheet and dialog components, in debug builds only, where a call cannot be carried
 * out (no context to show or dismiss a sheet with).
 */
public class BazaarException extends RuntimeException {
    /**
     * Passes both to RuntimeException; the cause may be null.
     */
    public BazaarException(String message, Throwable cause) {
        super(message, cause);
    }
}
