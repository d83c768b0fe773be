/*
 * Drives the registration form screen that follows phone verification. On restore it fills the
 * device id and the verified phone into state, loads the terms and the privacy policy together,
 * and renders the form once both have arrived. Field edits call validateForm, which recomputes
 * whether submit is enabled and re-renders only when that changes. When the OTP flow reports back
 * through onOtpDone, a primary success stores the session in user preferences, registers the push
 * token, logs in the auth manager in the background and opens the KYC onboarding screen, while a
 * non-primary result shows its label as an error. The lateinit dependencies must be assigned
 * before either callback runs.
 */
package app.registration

import android.os.Bundle
import aggregate.Api4Client
import app.auth.AuthenticationManager
import app.actions.ScopedViewModel
import com.quadenex.android.lib.tungku.data.SimplifiedRegistrationResponse
import com.rensavan.android.lib.api4.response.OAuthResponse
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.logError
import com.google.gson.reflect.TypeToken
import app.mvi.MviActions as MviViewModel
import app.feedback.SnackbarView
import app.gson.GsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kyc.KycOnboardingFragment
import app.otp.MetaInfo
import analytics.UserPreferences
import screens.ComponentFactory
import app.analytics.BrazeManager
import app.analytics.bmoney.BmoneyTracker as RegistrationTracker
import domain.DeviceRegistrationApi
import domain.PrivacyPolicyUseCase
import domain.TnCUseCase
import request.OtpCallback

class RegistrationFormActions(
  initialState: RegistrationState,
  val authManager: AuthenticationManager = Api4Client.authManager()
) : ScopedViewModel<RegistrationFormScreen, RegistrationFormActions, RegistrationState>(initialState),
    OtpCallback {

  /**
   * Must be assigned before onRestoreInstanceState or onOtpDone runs; both read it, and reading an
   * unassigned lateinit throws UninitializedPropertyAccessException.
   */
  lateinit var appsPref: UserPreferences
  lateinit var userPref: UserPreferences
  lateinit var tracker: RegistrationTracker
  lateinit var notificationUseCase: DeviceRegistrationApi
  lateinit var tncUseCase: TnCUseCase
  lateinit var privacyPolicyUseCase: PrivacyPolicyUseCase

  /**
   * Lazy, so getInstance is called only the first time a response with a non-zero id arrives.
   */
  val sessionCacheLazy = lazy { BrazeManager.getInstance() }

  override fun onOtpDone(otpProcess: MetaInfo, primary: Boolean) {
    // Clears the submitted flag and re-renders first, so the form leaves its submitting state
    // whether the OTP result is a success or an error.
    state.submitted = false
    setState(state)
    if (!otpProcess.description.isNullOrBlank()) {
      otpProcess.description?.let {
        appsPref.setOtpKeyForPhone(it)
      }
    }
    // A primary result whose payload is not a SimplifiedRegistrationResponse does nothing beyond
    // the reset above: no session, no navigation and no message.
    if (otpProcess.primary) {
      (otpProcess.payload as? SimplifiedRegistrationResponse)?.let { response ->

        userPref.isLogin = true
        // A null access token is stored as an empty token rather than left as it was.
        userPref.token = response.authentication.accessToken ?: ""
        userPref.deviceAdId = appsPref.deviceAdId
        userPref.applyUserProfile(response.email, response)
        // An id of 0 is treated as absent and skips the session call.
        if (response.id != 0L) {
          sessionCacheLazy.value.onSessionDurationElapsed(response.id)
        }

        // Runs on the IO scope; a null notification token skips device registration entirely.
        updateRegistrationInfo(appsPref.notificationToken)

        launch(AppConstants.background) {
          try {
            // Turns the authentication object into an OAuthResponse by writing it to JSON and
            // parsing it back, so fields are matched by their JSON names. Any failure, including a
            // null JSON rejected by require, is logged and swallowed, and the navigation below
            // does not wait for this login to finish.
            val gson = GsonConfig.generateDefaultBuilder().create()
            val json = gson.toJson(response.authentication)
            require(json != null)

            val oAuth = gson.fromJson<OAuthResponse>(json, object : TypeToken<OAuthResponse>() {}.type)
            authManager.login(oAuth)
          } catch (exception: Exception) {
            exception.logError()
          }
        }

        // Tags the onboarding screen with a fixed referrer value before starting it from the
        // fragment's activity.
        runOnFragment {
          val activity = it.requireActivity()
          val onBoardingScreen = KycOnboardingFragment().apply {
            presenter.state.referrerScreen = "bmoney_daftar_page"
          }
          ComponentFactory.create(activity, onBoardingScreen).start()
        }
      }
    } else {
      runOnFragment {
        it.showMessage(otpProcess.label, SnackbarView.SnackbarStyle.ERROR)
      }
    }
  }

  override fun onRestoreInstanceState(instanceState: Bundle?) {
    // The bundle is ignored, so state is rebuilt from the stored preferences on every restore.
    state.deviceId = appsPref.deviceAdId
    // The disabled first field shows the phone number that the phone step stored and the OTP verified.
    state.firstName = appsPref.phoneNumber
    tracker.setState(state)
    initFetch()
  }

  // Loads the terms and the privacy policy in parallel, then renders the whole form
  private fun initFetch() {
    launch(AppConstants.io) {
      // Both fetches write into the shared state. awaitAll waits for both, and if either throws,
      // the exception propagates and the render below never happens.
      listOf(
          async { state.termsState = tncUseCase.fetchTnC() },
          async { state.privacyPolicyState = privacyPolicyUseCase.fetchPrivacyPolicy() }
      ).awaitAll()
      // Rendering touches views, so it moves back to the main thread.
      withContext(Dispatchers.Main) {
        render(
            MviViewModel.RenderType.fullRender,
            MviViewModel.StateUpdater(state, this@RegistrationFormActions)
        )
      }
    }
  }

  fun updateSubmitEnabled() {
    val submitEnabled = state.submitEnabled
    // Submit needs a non-blank lastName and email plus accepted terms; firstName holds the phone
    // and is not checked. For example, lastName "A" with a blank email gives false.
    state.submitEnabled = !state.lastName.isNullOrBlank() && !state.email.isNullOrBlank() && state.termsAccepted
    // Re-renders only when the flag flips, so edits that leave it unchanged trigger no render.
    if (state.submitEnabled != submitEnabled) {
      setState(state)
    }
  }

  /** Revalidates the form after an edit, as the name and password listeners ask. */
  fun validateForm() = updateSubmitEnabled()

  private fun updateRegistrationInfo(deviceToken: String?) {
    launch(AppConstants.io) {
      deviceToken?.let {
        notificationUseCase.registerDevice(it)
      }
    }
  }
}
