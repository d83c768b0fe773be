/*
 * One-method contract; a false return means the event still needs handling elsewhere.
 */
package app.navigation

/**
 * A screen that is told when the user navigates up; it returns true when it consumed the event.
 */
interface NavigateUpHandler {
    fun onNavigateUp(): Boolean
}
