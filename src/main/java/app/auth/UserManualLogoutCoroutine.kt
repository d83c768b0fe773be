/*
 * Logs the user out from whichever signed-in state is current: UserAuthState logs out directly,
 * RefreshingAuth goes to refreshingLogoutCoroutine on the auth context, and any other state is
 * left unchanged.
 */
package app.auth

import kotlinx.coroutines.withContext

class UserManualLogoutCoroutine(val manager: AuthenticationManager) {

        suspend operator fun invoke() {
            val state = manager.state
            if (state is UserAuthState) {
                state.logout()
            } else if (state is RefreshingAuth) {
                withContext(state.manager.authContext) {
                    refreshingLogoutCoroutine(state)
                }
            }
        }
    }
