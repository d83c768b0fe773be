/*
 * Bundles the registration form's dependencies into one object the screen hands over. appsPref and
 * userPref have the same type, so only the argument order at construction decides which is which.
 * browser is another name for router and returns the same object.
 */
package app.screens

import analytics.UserPreferences
import app.browser.launch.BrowserLauncher
import app.analytics.bmoney.BmoneyTracker
import domain.DeviceRegistrationApi
import domain.PrivacyPolicyUseCase
import domain.TnCUseCase

/**
 * What the registration form screen hands its presenter in onAttach: both preferences, the tracker,
 * the device registration, the terms and privacy policy use cases and the browser that opens their
 * pages (router, also read as browser), built from the app component.
 */
class RegistrationScreenProvider(
    val appsPref: UserPreferences,
    val userPref: UserPreferences,
    val tracker: BmoneyTracker,
    val notificationApi: DeviceRegistrationApi,
    val tncApi: TnCUseCase,
    val privacyApi: PrivacyPolicyUseCase,
    val router: BrowserLauncher
) {
    val browser: BrowserLauncher get() = router
}
