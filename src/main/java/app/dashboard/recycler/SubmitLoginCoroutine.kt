package app.dashboard.recycler

import app.otp.OtpTypeArguments
import com.rensavan.android.lib.api4.response.BaseResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import remote.auth.LoginRequest

/**
 * The login request that LoginClickHandler launches on the presenter's scope: the form's phone
 * and password are sent (no OTP yet) and the result goes to LoginResultHandler.
 */
class SubmitLoginCoroutine(
    private val presenter: LoginPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val state = presenter.state
        @Suppress("UNCHECKED_CAST")
        val onResult = LoginResultHandler(presenter) as Function1<BaseResult<Any?>, Unit>
        LoginRequest(state.phone, state.password).execute(OtpTypeArguments(), onResult)
        return Unit
    }
}
