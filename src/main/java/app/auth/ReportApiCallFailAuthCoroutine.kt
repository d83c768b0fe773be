/*
 * Decides what happens to an API call that failed authorization: its failure is passed on, or it
 * is parked until a token refresh finishes. The choice depends on the manager's current state, or
 * on its previous state when no token response is held. start runs the same decision in a launched
 * coroutine.
 */
package app.auth

import aggregate.ResponseAuthMatcher
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportApiCallFailAuthCoroutine(
    private val manager: AuthenticationManager,
    private val call: ResponseAuthMatcher
) {
        /** Runs the decision in the background, as the failed call's callback may not wait. */
        fun start(): Job = AppConstants.numberFormat.launch { invoke() }

        suspend operator fun invoke() {
            val state = manager.state
            if (state is HasAuthResponse) {
                if (call.isAuthorizedResponse(state.response)) {
                    //trigger refresh token
                    when (state) {
                        is PublicAuth -> {
                            manager.refreshResults.add(call)
                            // tryLock lets only the first failing call switch to EmptyAuth, while
                            // later calls are just queued in refreshResults.
                            if (state.manager.authMutex.tryLock()) {
                                state.manager.setState(EmptyAuth(state.manager))
                            }
                        }

                        is UserAuthState -> {
                            manager.refreshRequests.add(call)
                            if (state.manager.authMutex.tryLock()) {
                                withContext(state.manager.authContext) {
                                    state.triggerRefreshToken(
                                        "ApiCall Fail Auth"
                                    )
                                }
                            }
                        }
                    }
                } else {
                    //accept failure
                    call.originalCallback.onResponse(call.call, call.response)
                }
            } else {
                //delay execution to retry action
                if (manager.previousState is UserAuthState) {
                    manager.refreshRequests.add(call)
                } else {
                    manager.refreshResults.add(call)
                }
            }
        }
    }
