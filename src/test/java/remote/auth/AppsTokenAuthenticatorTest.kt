/*
 * Drives AppsTokenAuthenticator.executeWithRetry with a stub request that answers at once with a
 * canned result, and records which of the success, failure or OTP callbacks fires. Error codes
 * 10101 and 10121 with an otp_key reach the OTP callback, whose meta description is that key. Code
 * 10201 and a non-API exception go to failure. The second test feeds errors to
 * LoginRequestExecuteWithCallback and checks the MetaInfo it passes to onOtpDone.
 */
package remote.auth

import analytics.UserPreferences
import android.app.Application
import android.content.Context
import app.otp.MetaInfo
import app.otp.OtpTypeArguments
import com.google.gson.JsonObject
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.ErrorApi
import com.rensavan.android.lib.api4.response.ErrorApiException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import request.OtpCallback
import request.OtpRequest

/** A request that the server may answer with an OTP step, run through the app's OtpHelper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppsTokenAuthenticatorTest {
    private val helper = AppsTokenAuthenticator(
        UserPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE))
    )

    /**
     * Calls onResult synchronously with its fixed result, so run can read the outcome right after
     * the call; the cast is unchecked because one stored BaseResult<Any> serves any T.
     */
    private class Answering(val result: BaseResult<Any>) : OtpRequest {
        override fun <T> execute(args: OtpTypeArguments, onResult: Function1<BaseResult<T>, Unit>) {
            @Suppress("UNCHECKED_CAST")
            onResult(result as BaseResult<T>)
        }

        // Keeps the interface's default executeWithCallback by delegating to its DefaultImpls.
        override fun executeWithCallback(args: OtpTypeArguments, callback: OtpCallback) =
            OtpRequest.DefaultImpls.executeWithCallback(this, args, callback)
    }

    /**
     * Builds an API error with the given code; its meta carries otp_key only when a key is passed.
     */
    private fun failure(code: Int, otpKey: String?): BaseResult<Any> {
        val meta = JsonObject().apply { if (otpKey != null) addProperty("otp_key", otpKey) }
        return BaseResult.fromError(ErrorApiException(ErrorApi("OTP diperlukan", code), meta))
    }

    /**
     * Each callback overwrites outcome, and the OTP one appends the meta description, so the
     * returned string names the single path taken.
     */
    private fun run(result: BaseResult<Any>): String {
        var outcome = ""
        helper.executeWithRetry<Any>(Answering(result),
            { outcome = "success" },
            { outcome = "failure" },
            { meta: MetaInfo, _ -> outcome = "otp:" + meta.description })
        return outcome
    }

    @Test
    fun aSuccessAnOtpCodeAndAnyOtherErrorTakeTheirOwnCallback() {
        assertEquals("success", run(BaseResult.fromResponse("ok")))
        assertEquals("otp:key-1", run(failure(10101, "key-1")))
        assertEquals("otp:key-2", run(failure(10121, "key-2")))
        // 10201 carries an otp_key too, yet goes to failure, so the code and not the key alone
        // picks the OTP path.
        assertEquals("failure", run(failure(10201, "key-3")))
        assertEquals("failure", run(BaseResult.fromError(IllegalStateException("offline"))))
    }

    @Test
    fun theLoginCallbackFlagsAnOtpStepOnlyForAnErrorWithAnOtpKey() {
        val infos = mutableListOf<MetaInfo>()
        val callback = object : OtpCallback {
            override fun onOtpDone(otpProcess: MetaInfo, primary: Boolean) {
                infos.add(otpProcess)
            }
        }
        val args = OtpTypeArguments(null, null, false, null, null, 0)

        LoginRequestExecuteWithCallback(args, callback).invoke(failure(10101, "key-1"))
        // A blank key still reaches onOtpDone, but its MetaInfo has primary false.
        LoginRequestExecuteWithCallback(args, callback).invoke(failure(10101, " "))

        assertEquals(listOf(true, false), infos.map { it.primary })
        assertEquals("key-1", infos[0].description)
        assertEquals(10101, infos[0].code)
    }
}
