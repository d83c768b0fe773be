/*
 * Runs one login attempt as a coroutine body. It reads the form at launch, fires the request and
 * returns at once, so the coroutine never waits for the answer; all later work happens in the
 * request's callback.
 */
package app.dashboard.recycler

import app.otp.OtpTypeArguments
import com.rensavan.android.lib.api4.response.BaseResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import remote.auth.LoginRequest
import request.OtpRequest

/**
 * The login request that LoginClickHandler launches on the presenter's scope: the form's phone
 * and password are sent (no OTP yet) and the result goes to LoginResultHandler. That handler
 * clears the phone's stored OTP key as it opens the OTP screen; an OTP challenge's key (its
 * otp_key) is then stored, for the OTP screen to send back with the code.
 */
class SubmitLoginCoroutine(
    private val presenter: LoginPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val state = presenter.state
        val handler = LoginResultHandler(presenter)
        LoginRequest(state.phone, state.password).execute(OtpTypeArguments()) { result: BaseResult<Any?> ->
            handler.invoke(result)
            // The handler runs first and clears the phone's OTP key; the key is stored only
            // afterwards. In the reverse order the handler would wipe the new key. The key is
            // stored only when errorCode is 10101.
            if (result.errorCode == 10101) presenter.appsPref.setOtpKeyForPhone(OtpRequest.DefaultImpls.toMetaInfo(result, false).description)
        }
        return Unit
    }
}
