/*
 * Serves as the base of the auth states: each has a fixed label and a suspending step that execute
 * runs.
 */
package app.auth

/**
 * Base for each auth state; name is a fixed label set by each subclass.
 */
abstract class AuthState(@JvmField val name: String) {

    abstract suspend fun execute()
}
