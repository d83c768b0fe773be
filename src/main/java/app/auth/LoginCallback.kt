package app.auth

import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.OAuthResponse

/** Told the result of a manual login. */
typealias LoginCallback = (BaseResult<OAuthResponse>) -> Unit
