/*
 * Starts the auth state machine at AppStartAuth through setState.
 */
package app.auth

suspend fun AuthenticationManager.initAuthJob() {
	setState(AppStartAuth(this))
}
