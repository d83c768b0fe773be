/*
 * An exception for failed API calls that passes its message, and optionally the cause, straight to
 * Exception.
 */
package com.rensavan.android.lib.api4.response

/**
 * A failed API call; ErrorApiException adds the server's error body.
 */
open class ApiException : Exception {
    constructor(errorMessage: String?) : super(errorMessage)

    constructor(errorMessage: String?, cause: Throwable?) : super(errorMessage, cause)
}
