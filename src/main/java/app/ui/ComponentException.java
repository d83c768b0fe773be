/*
 * Unchecked error that Component raises for missing layout params in debug mode.
 */
package app.ui;

public final class ComponentException extends RuntimeException {

    public ComponentException(String message) {
        super(message);
    }

}
