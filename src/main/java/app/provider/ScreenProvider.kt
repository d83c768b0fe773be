package app.provider

import analytics.UserPreferences
import app.analytics.bmoney.BmoneyTracker
import app.clock.FeatureFlags
import app.otp.OtpHelper

/**
 * What the OTP screen takes from the app component: the OTP helper, the user preferences, the
 * tracker and the clock.
 */
class ScreenProvider(
    val helper: OtpHelper,
    val userPref: UserPreferences,
    val tracker: BmoneyTracker,
    val featureFlags: FeatureFlags
)
