package app.dashboard.recycler

import analytics.UserPreferences
import app.analytics.bmoney.BmoneyTracker
import domain.DeviceRegistrationApi
import domain.InvestmentApiTag

/**
 * What the login screen (RecyclerFragment) is built with: the apps and the user preference
 * stores, the user use case, the device registration and the tracker.
 */
class LoginScreenProvider(
    val tokenRepo: UserPreferences,
    val userPref: UserPreferences,
    val investmentApiTag: InvestmentApiTag,
    val deviceRegistrationApi: DeviceRegistrationApi,
    val tracker: BmoneyTracker
)
