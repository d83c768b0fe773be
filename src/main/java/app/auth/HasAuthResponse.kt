/*
 * Lets code read the token response from any state that carries one, whatever its concrete class.
 */
package app.auth

import com.rensavan.android.lib.api4.response.OAuthResponse

/**
 * Implemented by states that carry a token response.
 */
interface HasAuthResponse {
    val response: OAuthResponse
}
