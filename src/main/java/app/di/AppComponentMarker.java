/*
 * An empty marker type whose only role is to make those overloads differ in signature.
 */
package app.di;

/**
 * Marks the private-constructor overloads of the component and its nested factories and
 * subcomponents; it is never instantiated, and each caller passes null.
 */
public final class AppComponentMarker {
    /**
     * The private constructor keeps it from ever being created.
     */
    private AppComponentMarker() {
    }
}
