/*
 * Unchecked exception for a message that lacks required fields. Every constructor except the
 * no-argument one passes its message, cause or both straight to RuntimeException.
 */
package com.rensavan.android.lib.core.util;

public class RequiredFieldException extends RuntimeException {
    /**
     * Uses a fixed text that does not say which fields are missing.
     */
    public RequiredFieldException() {
        super("Message was missing required fields." +
                "  (Lite runtime could not determine which fields were missing).");
    }

    public RequiredFieldException(String message, int variant) {
        super(message);
    }

    public RequiredFieldException(String message, Throwable cause, int variant) {
        super(message, cause);
    }

    public RequiredFieldException(String message, Throwable cause) {
        super(message, cause);
    }

    public RequiredFieldException(Throwable cause) {
        super(cause);
    }
}
