package app.screens

import analytics.UserPreferences
import app.analytics.bmoney.BmoneyTracker
import domain.DeviceRegistrationApi
import domain.PrivacyPolicyUseCase
import domain.TnCUseCase

/**
 * What the registration form screen hands its presenter in onAttach: both preferences, the tracker,
 * the device registration and the terms and privacy policy use cases, built from the app component.
 */
class RegistrationScreenProvider(
    val appsPref: UserPreferences,
    val userPref: UserPreferences,
    val tracker: BmoneyTracker,
    val notificationApi: DeviceRegistrationApi,
    val tncApi: TnCUseCase,
    val privacyApi: PrivacyPolicyUseCase
)
