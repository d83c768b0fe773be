/*
 * Returns false when the screen leaves the back press unhandled.
 */
package navigation

/**
 * A multi-step screen that goes one step back (or leaves on the first step) when its back control
 * is used; true once the back press is handled.
 */
interface GoBackHandler {
    fun goBack(): Boolean
}
