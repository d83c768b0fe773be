/*
 * Turns a success whose body lists errors into a failure. Only errors.first() is kept. A failure,
 * a null body or an empty error list returns the same object unchanged.
 */
package app.result

import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.FailableResponse

/**
 * A successful result whose body reports errors becomes a failed result carrying the first of
 * them (with the raw response kept); any other result is handed on as it is.
 */
fun <T : FailableResponse?> BaseResult<T>.validateResponse(): BaseResult<T> {
    val errors = response?.errors
    if (!isSuccess || errors.isNullOrEmpty()) return this
    return BaseResult.fromError<T>(errors.first()).also { it.rawResponse = rawResponse }
}
