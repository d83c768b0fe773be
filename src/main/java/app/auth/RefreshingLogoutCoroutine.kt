/*
 * Takes the manager's auth lock, then switches to the signed-out state.
 */
package app.auth

internal suspend fun refreshingLogoutCoroutine(refreshingAuth: RefreshingAuth) {
    refreshingAuth.manager.authMutex.lock()
    refreshingAuth.manager.setState(EmptyAuth(refreshingAuth.manager))
}
