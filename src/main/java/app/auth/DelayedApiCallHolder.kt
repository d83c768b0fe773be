/*
 * Parks calls that failed authorization and settles the whole batch once authentication resolves;
 * after a failure every parked call is simply re-enqueued. One mutex serializes add and both
 * passes, and each pass empties the list when it finishes.
 */
package app.auth

import aggregate.ResponseAuthMatcher
import com.rensavan.android.lib.api4.response.OAuthResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

data class DelayedApiCallHolder(
        val delayedCalls : MutableList<ResponseAuthMatcher> = mutableListOf()
) {
        private val mutex = Mutex()
        suspend fun processAllWithNewAuth(response: OAuthResponse) {
            mutex.withLock {
                // Calls that isAuthorizedResponse matches against the new response are
                // re-enqueued, and the rest get their stored response delivered to their original
                // callback.
                delayedCalls.forEach { call ->
                    if (call.isAuthorizedResponse(response)) {
                        call.mockCall.reenqueue()
                    } else {
                        call.originalCallback.onResponse(call.call, call.response)
                    }
                }
                delayedCalls.clear()
            }

        }

        suspend fun reportFailureAndClearAll() {
            mutex.withLock {
                delayedCalls.forEach { call ->
                    call.mockCall.reenqueue()
                }
                delayedCalls.clear()
            }
        }

        suspend fun add(call: ResponseAuthMatcher) {
            mutex.withLock {
                delayedCalls.add(call)
            }
        }

    }
