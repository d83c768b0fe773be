/*
 * Builds fake responses for mocked calls: the JSON in serializedResponse is parsed into a
 * BaseResponse of the requested type, and mode then decides whether that body keeps its data or
 * turns into an error. mockResponse may change mode itself, so later calls on the same instance
 * can behave differently.
 */
package app.api

import app.api.MockParam.MockMode.*
import app.eventbus.LoggerUtils
import app.gson.GsonConfig
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.ErrorApi
import java.lang.reflect.Type
import java.util.Random

class MockParam(var mode: MockMode) {

    enum class MockMode {
        ALWAYS_SUCCESS,
        MAYBE_FAIL,
        ALWAYS_FAIL,
        ALWAYS_OTP
    }

    /** The JSON body that the mock answers with. */
    var serializedResponse: String? = null

    /** How long the mocked answer waits, in milliseconds. */
    var delayMillis: Long = 0L

    fun <T> deserialize(type: Type): T = GsonConfig.gson.fromJson(serializedResponse, type)

    /** The mocked body for a call that returns [type], shaped by [mode]. */
    fun resolve(type: Type): BaseResponse<*> = mockResponse(type)

    fun mockResponse(type: Type): BaseResponse<*> {
        // A null serializedResponse is parsed as an empty JSON object.
        val baseResponse = GsonConfig.gson.fromJson<BaseResponse<Any>>(serializedResponse ?: "{}", type)
        // Without data no success can be built, so the two modes that may succeed are switched to
        // ALWAYS_FAIL for good on this instance.
        if (baseResponse.data == null) {
            when (mode) {
                ALWAYS_SUCCESS, MAYBE_FAIL -> {
                    LoggerUtils.errorWithCaller("can't set ALWAYS_SUCCESS or MAYBE_FAIL since you didn't set the data")
                    mode = ALWAYS_FAIL
                }
                else -> {}
            }
        }
        val success = when (mode) {
            ALWAYS_SUCCESS -> true
            // nextInt can be negative, so the remainder is -1, 0 or 1; only even numbers succeed,
            // e.g. -4 succeeds and -3 fails, roughly half of the calls.
            MAYBE_FAIL -> Random().nextInt() % 2 == 0
            ALWAYS_FAIL, ALWAYS_OTP -> false
        }
        if (success) {
            baseResponse.errors = null
        } else {
            baseResponse.data = null
            // Errors already present in the JSON are kept; only an empty list gets a default
            // error, the OTP one for ALWAYS_OTP and the generic one otherwise.
            if (baseResponse.errors.isEmpty()) {
                baseResponse.errors = arrayListOf(ErrorApi().also {
                    when (mode) {
                        ALWAYS_OTP -> {
                            it.code = 10101
                            it.message = "Mock Error Need otp"
                        }
                        else -> {
                            it.code = 12345
                            it.message = "Default Mock Error"
                        }
                    }
                })
            }
        }
        return baseResponse
    }


}
