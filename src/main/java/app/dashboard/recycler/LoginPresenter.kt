/*
 * Drives sign-in from typed credentials to the main screen. The form state lives in the presenter,
 * and every change is re-rendered in full through updateState. A token, from either the direct
 * login result or the OTP screen's result, ends in onAccessToken. That method writes the session,
 * starts the profile fetch and device registration in the background, and replaces the task with
 * the main screen. The lateinit stores and APIs must be assigned before that path runs.
 */
package app.dashboard.recycler

import analytics.UserPreferences
import android.content.Intent
import app.fragment.MessageDisplays
import app.home.MainNavigationFragment
import app.actions.ScopedViewModel
import app.mvi.MviActions
import app.otp.MetaInfo
import app.state.DataState
import app.user.session.PhoneValidator
import com.rensavan.android.lib.api4.response.OAuthResponse
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.logError
import domain.DeviceRegistrationApi
import domain.InvestmentApiTag
import kotlinx.coroutines.launch
import screens.ComponentFactory

/**
 * The login screen's presenter (RecyclerFragment, which names it RecyclerPresenter): the form
 * state, the two preference stores the phone is saved to, and what a signed-in user needs next
 * (the current user, the device registration). LoginClickHandler validates and starts
 * SubmitLoginCoroutine; LoginResultHandler, or the OTP screen's result, hands a token to
 * onAccessToken.
 */
class LoginPresenter(state: LoginFormState) :
    ScopedViewModel<RecyclerFragment, LoginPresenter, LoginFormState>(state), PhoneValidator {

    /** The user's store: the session (token, login flag) and the phone. */
    lateinit var userPref: UserPreferences

    /** The apps store: the phone, the device id and the OTP key of the phone. */
    lateinit var appsPref: UserPreferences

    /**
     * Both APIs are read inside onAccessToken's background job. If either is not assigned by then,
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var investmentApiTag: InvestmentApiTag
    lateinit var deviceRegistrationApi: DeviceRegistrationApi

    /** The apps store, under the name the screen hands it over by. */
    var tokenRepository: UserPreferences
        get() = appsPref
        set(value) {
            // Writing this alias is one way appsPref gets assigned. Reading it before any
            // assignment throws, the same as reading the lateinit field.
            appsPref = value
        }

    /** Keeps the edited form and renders all of it. */
    fun updateState(state: Any?) {
        // The cast throws for null or for any other type. The stored state is what setLoading and
        // SubmitLoginCoroutine read next.
        this.state = state as LoginFormState
        render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this))
    }

    /**
     * Signs the user in with the token: the session is stored, then the current user is fetched
     * and the device registered in the background, and the app starts again at its main screen
     * in a fresh task (as the logout and the password reset do), so that each tab reads the login.
     */
    fun onAccessToken(accessToken: String) {
        userPref.setLogin(true)
        userPref.token = accessToken
        // The device ad id is copied from the apps store into the user store, so both stores hold
        // the same id after sign-in.
        userPref.deviceAdId = appsPref.deviceAdId
        // The job is not awaited, so the screen moves on at once. An exception from the fetch also
        // skips registration, because both share one try block. A non-Success result skips only
        // the profile update. A null notificationToken skips only the registration.
        launch(AppConstants.background) {
            try {
                val user = investmentApiTag.retrieveCurrentUser()
                if (user is DataState.Success) {
                    userPref.applyUserProfile(user.data.email, user.data)
                }
                appsPref.notificationToken?.let { deviceRegistrationApi.registerDevice(it) }
            } catch (exception: Exception) {
                exception.logError()
            }
        }
        // Loading is cleared before the jump. NEW_TASK together with CLEAR_TASK removes the
        // activities of the current task, so Back does not lead back to the login.
        setLoading(this, false)
        runOnFragment { fragment ->
            val main = ComponentFactory.create(fragment.requireContext(), MainNavigationFragment())
            main.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            MessageDisplays.show(main, null)
            fragment.finishWithResult()
        }
    }

    /** The OTP screen (request 10) ends with 35 once the typed code has signed in: its token. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val token = ((data?.getSerializableExtra("data") as? MetaInfo)?.payload as? OAuthResponse)?.accessToken
        // Missing data, an extra that is not a MetaInfo, or a payload that is not an OAuthResponse
        // all give a null token. In that case nothing happens, and any other request or result
        // code is ignored as well.
        if (requestCode == 10 && resultCode == 35 && token != null) onAccessToken(token)
    }

    companion object {
        /** Shows or hides the Masuk button's loading (loginSuccess) and renders the form again. */
        @JvmStatic
        fun setLoading(presenter: LoginPresenter, loading: Boolean) {
            // loginSuccess doubles as the loading flag. onAccessToken calls this with false before
            // it leaves the screen.
            presenter.state.loginSuccess = loading
            presenter.updateState(presenter.state)
        }
    }
}
