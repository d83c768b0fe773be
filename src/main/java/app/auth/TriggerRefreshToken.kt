/*
 * Moves to a RefreshingAuth state carrying the refresh token and current response.
 */
package app.auth

internal suspend fun UserAuthState.triggerRefreshToken(refreshToken: String) {
    manager.setState(RefreshingAuth(refreshToken, manager, response))
}
