/*
 * Asks the current state to check its expiry, but only when it is a UserAuthState.
 */
package app.auth

internal fun AuthenticationManager.checkTokenExpired() {
    (currentState as? UserAuthState)?.checkExpired()
}
